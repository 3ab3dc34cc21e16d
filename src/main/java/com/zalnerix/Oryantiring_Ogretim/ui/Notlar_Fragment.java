/*
 * Shows the saved notes in a grid backed by a SimpleCursorAdapter that starts with no cursor. Each
 * onResume runs GetNotes, which queries all notes in the background, swaps in the resulting cursor
 * and shows or hides the empty-list text. A tap sends the note's id to Duzelt, where LoadNotes
 * reads that row and opens AddEditNotes with row_id, title and note. A long press opens a popup
 * with new, delete, view and edit. Delete asks for confirmation, runs DeleteNote in an AsyncTask,
 * then reloads the list and calls exportDB to copy the Notlarim database file to external storage.
 * onStop releases the cursor, so every showing depends on the query made in onResume.
 */
package com.zalnerix.Oryantiring_Ogretim.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.GridView;
import android.widget.PopupMenu;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalnerix.Oryantiring_Ogretim.R;
import com.zalnerix.Oryantiring_Ogretim.notlar.AddEditNotes;
import com.zalnerix.Oryantiring_Ogretim.notlar.DatabaseConnector;
import com.zalnerix.Oryantiring_Ogretim.notlar.ViewNote;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

public class Notlar_Fragment extends Fragment {


    private GridView noteListView;
    private CursorAdapter noteAdapter;
    /**
     * Popup_Menu and Goster each take a parameter named row_id, which shadows this static field
     * inside them.
     */
    public static long row_id;
    public static Context C;
    /**
     * Context of the inflated root view, used for the intents, the delete dialog, the popup menu
     * and every DatabaseConnector.
     */
    public Context c;
    private TextView txt;
    private Dialog dialog;
    public View rootView;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public Notlar_Fragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment Notlar_Fragment.
     */
    public static Notlar_Fragment newInstance(String param1, String param2) {
        Notlar_Fragment fragment = new Notlar_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.note_main, container, false);

        c = rootView.getContext();
        C = container.getContext();

        // Listeleme reads rootView, which is set above. FabButon looks up R.id.fab in the host
        // activity's layout, not in this fragment's view.
        TANIMLAR(rootView);
        FabButon();
        Listeleme();
        return rootView;
    }

    private void TANIMLAR(View view) {
        txt = view.findViewById(R.id.li_txt);

        // Both the new-note button and the empty-list text start onYeni, so tapping the message
        // shown on an empty list creates a note.
        Button yeni = view.findViewById(R.id.btnYeni);
        yeni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onYeni(view);
            }
        });

        txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onYeni(view);
            }
        });

    }

    private void FabButon() {
        FloatingActionButton fab = getActivity().findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onYeni(view);
            }
        });
    }


    public void Listeleme() {
        // Only builds the grid and its adapter. Loading rows is left to GetNotes, which runs on
        // resume.
        noteListView = rootView.findViewById(R.id.listView1);

        noteListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For a CursorAdapter the id passed here is the cursor's _id value, so Duzelt
                // receives the note's database row id, not the grid position.
                Duzelt(id);
            }
        });

        noteListView.setOnItemLongClickListener(
                new AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(AdapterView<?> parent, View v,
                                                   int pos, long id) {

                        Popup_Menu(v, id);
                        // Returning true consumes the long press so it does not also count as an
                        // item click.
                        return true;
                    }
                });

        // map each note column to the TextViews in note_list

        noteAdapter = new SimpleCursorAdapter(
                c,// adaptörün bulunduğu arka plan
                R.layout.note_list, // listiview layout
                null, // listede gösterilecek veriler
                new String[]{"title", "note", "not_ay", "not_gun", "not_yil", "not_saat"},
                new int[]{R.id.note_list_title, R.id.note_list_not, R.id.note_list_ay, R.id.note_list_gun, R.id.note_list_yil, R.id.note_list_saat}
        );

        // With a null cursor the grid starts empty. The two arrays above pair by index, so title
        // fills note_list_title, note fills note_list_not, and so on through not_saat into
        // note_list_saat.
        noteListView.setAdapter(noteAdapter);

    }

    /**
     * The long id from the listener is boxed into Long here and unboxed again when passed to Sil,
     * Goster or Duzelt, which take long.
     */
    public void Popup_Menu(View v, final Long row_id) {

        PopupMenu popup = new PopupMenu(c, v);

        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.note_list_menu, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {

                    case R.id.note_yeni:
                        onYeni(v);
                        break;
                    case R.id.note_sil:
                        Sil(row_id);
                        break;
                    case R.id.note_ac:
                        Goster(row_id);
                        break;
                    case R.id.note_edit:
                        Duzelt(row_id);
                        break;

                }
                // Returns true for every item, including ids the switch does not match.
                return true;
            }
        });
        popup.show();
    }


    public void onYeni(View view) {
        Intent addeditnotes = new Intent(c, AddEditNotes.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, an AddEditNotes instance already in the task is brought
        // forward and the activities above it are finished, instead of stacking another instance.
        addeditnotes.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(addeditnotes);
    }

    public void Goster(long row_id) {


        Intent viewNote = new Intent(c, ViewNote.class);
        // ViewNote receives the row id as a long extra under the key row_id.
        viewNote.putExtra("row_id", row_id);
        startActivity(viewNote);
    }

    public void Sil(final long id) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);

        builder.setTitle("Sil");
        builder.setMessage("Silmek İstiyormusunuz?");

        builder.setPositiveButton("Evet",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int button) {

                        // Each confirmed delete builds its own DatabaseConnector and task. id is
                        // final so this anonymous listener can capture it.
                        new Delete(new DatabaseConnector(c)).execute(id);

                    }

                    // doInBackground deletes the row off the main thread, and onPostExecute runs
                    // back on the main thread, where updating the list is allowed.
                    class Delete extends AsyncTask<Long, Object, Object> {
                        private final DatabaseConnector dbConnector;

                        Delete(DatabaseConnector dbConnector) {
                            this.dbConnector = dbConnector;
                        }


                        @Override
                        protected Object doInBackground(Long... params) {

                            dbConnector.DeleteNote(params[0]);

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Object result) {

                            // reload the list, then back up the database
                            onResume();

                            // Because it runs after the delete, the backup copy already lacks the
                            // removed note. The copy itself runs on the main thread.
                            exportDB();
                        }
                    }

                } // end method onClick

        ); // end call to method setPositiveButton

        builder.setNegativeButton("Hayır", null);
        builder.show();

    }

    public void Duzelt(final long id) {

        // The edit screen starts only after LoadNotes has read the row, in its onPostExecute.
        new LoadNotes().execute(id);

    }

    public void exportDB() {
        try {
            // Nothing is copied unless the external storage root is writable. Any exception, such
            // as a missing Notlarim file, ends the method with nothing reported.
            File sd = Environment.getExternalStorageDirectory();

            if (sd.canWrite()) {
                String backupDBPath = "SistemBackup";
                File currentDB = c.getDatabasePath("Notlarim");
                File backupDB = new
                        File(sd.getAbsolutePath() +
                        "/Safak_Sayar///SistemBackup/");

                // java.io.File collapses the repeated slashes, so mkdirs creates
                // Safak_Sayar/SistemBackup under the storage root, and the copy goes to a file
                // also named SistemBackup inside that directory.
                backupDB.mkdirs();
                backupDB = new File(backupDB, backupDBPath);

                FileChannel src = new FileInputStream(currentDB).getChannel();
                FileChannel dst = new FileOutputStream(backupDB).getChannel();
                // FileOutputStream truncates any earlier backup, and transferFrom then requests
                // src.size() bytes starting at position 0 of the new file.
                dst.transferFrom(src, 0, src.size());
                src.close();
                dst.close();
            }
        } catch (Exception e) {
        }
    }

    public class LoadNotes extends AsyncTask<Long, Object, Cursor> {
        /**
         * These fields are initialised when the task object is created on the calling thread,
         * using c as it is at that moment.
         */
        DatabaseConnector dbConnector = new DatabaseConnector(c);

        Intent addeditnotes = new Intent(c, AddEditNotes.class);

        @Override
        protected Cursor doInBackground(Long... params) {
            dbConnector.open();

            // row_id goes into the intent in the background step. title and note are added in
            // onPostExecute, once the cursor has been read.
            addeditnotes.putExtra("row_id", params[0].longValue());

            return dbConnector.GetOneNote(params[0]);
        }

        @Override
        protected void onPostExecute(Cursor result) {
            super.onPostExecute(result);

            // Reads the first row only, looking up the title and note columns by name.
            result.moveToFirst();
            int columntitle = result.getColumnIndex("title");
            int columnnot = result.getColumnIndex("note");

            addeditnotes.putExtra("title", result.getString(columntitle));
            addeditnotes.putExtra("note", result.getString(columnnot));

            // The extras already hold the string values, so the cursor and the connection can be
            // closed before the edit screen starts.
            result.close();
            dbConnector.close();
            startActivity(addeditnotes);
        }
    }

    private class GetNotes extends AsyncTask<Object, Object, Cursor> {

        DatabaseConnector dbConnector = new DatabaseConnector(c);

        @Override
        protected Cursor doInBackground(Object... params) {
            dbConnector.open();

            return dbConnector.ListAllNote();
        }

        @Override
        protected void onPostExecute(Cursor result) {
            // changeCursor closes the cursor the adapter held before, so each reload releases the
            // previous query's cursor.
            noteAdapter.changeCursor(result);

            // A count below one means there are no notes, so the empty-list text is shown.
            // Otherwise the text is removed from the layout.
            if (noteAdapter.getCount() < 1)
                txt.setVisibility(View.VISIBLE);
            else
                txt.setVisibility(View.GONE);
            dbConnector.close();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs a fresh query every time the fragment resumes, which is how additions and edits
        // made in other screens reach the list.
        new GetNotes().execute();
    }

    @Override
    public void onStop() {
        // The cursor is deactivated and then detached. changeCursor(null) also closes it, leaving
        // the grid empty until the next onResume reloads it.
        Cursor cursor = noteAdapter.getCursor();

        if (cursor != null) {
            cursor.deactivate();
        }

        noteAdapter.changeCursor(null);
        super.onStop();
    }

    public void onButtonPressed(Uri uri) {
        // Does nothing unless a host implementing the interface is attached.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to an activity it has left.
        mListener = null;
    }

    /**
     * This interface may be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
