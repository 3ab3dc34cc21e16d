package com.zalnerix.Oryantiring_Ogretim.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zalnerix.Oryantiring_Ogretim.Config;
import com.zalnerix.Oryantiring_Ogretim.R;

public class Hakkinda_Fragment extends Fragment{


    /**
     * These view references stay null until onCreateView runs TANIMLAR, so nothing may touch them
     * before that.
     */
    public Button Paylas, Puan,Feed;
    public TextView AppName;
    public ImageView Dev,Face,Twit,icon;
    public TextView txtVer,txtMail,txtCopyRight;
    public ViewGroup container;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Set in onAttach only when the host implements the interface, and cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;

    public Hakkinda_Fragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment Hakkinda_Fragment.
     */
    public static Hakkinda_Fragment newInstance(String param1, String param2) {
        Hakkinda_Fragment fragment = new Hakkinda_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // The framework keeps the arguments set here and restores them when the fragment is
        // recreated, which is why onCreate reads them from getArguments.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment is built with the bare constructor instead of
        // newInstance, and then mParam1 and mParam2 stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_about, container, false);

        // This must be assigned before TANIMLAR runs, because TANIMLAR passes container to
        // getVersiyon, which reads its Context.
        this.container = container;

        TANIMLAR(view);
        BUTONLAR(view);
        return  view;
    }

    private void TANIMLAR(View view){
        Paylas =   view.findViewById(R.id.btn_paylas);
        Puan   =   view.findViewById(R.id.btn_puan);
        Feed   =   view.findViewById(R.id.btn_feed);
        AppName = view.findViewById(R.id.txt_app_name);
        Dev = view.findViewById(R.id.imgIcon);
        Face = view.findViewById(R.id.imgFace);
        Twit = view.findViewById(R.id.imgTwit);


        // Dev was bound to the same R.id.imgIcon, so icon and Dev are one ImageView, and the
        // launcher icon set here is the view the Dev click listener responds to.
        icon = view.findViewById(R.id.imgIcon);
        icon.setBackgroundResource(R.mipmap.ic_launcher_round);

        txtVer = view.findViewById(R.id.txtVer);
        // The version line is the ver string followed directly by versionName, with no separator
        // added here. For example, a ver text of "Version " and a versionName of 2.1 show "Version
        // 2.1".
        txtVer.setText(view.getResources().getString(R.string.ver)+ getVersiyon(container));

        txtMail = view.findViewById(R.id.txtMail);
        // OR-ing in UNDERLINE_TEXT_FLAG keeps any paint flags already set and only adds
        // underlining.
        txtMail.setPaintFlags(txtMail.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txtMail.setText(getResources().getString(R.string.mail));

        txtCopyRight = view.findViewById(R.id.txt_copyright);
        txtCopyRight.setText(getResources().getString(R.string.copyright));
    }

    private void BUTONLAR(View view){

        Paylas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPaylas(view);
            }
        });


        Puan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPuan(view);
            }
        });

        Feed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFeed(view);
            }
        });

        // Dev is the imgIcon view, so tapping the app icon opens the store page through onDev.
        Dev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDev(view);
            }
        });

        Face.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFace(view);
            }
        });

        Twit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTwit(view);
            }
        });

        AppName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAppName(view);
            }
        });
    }

    /**
     * Asks the package manager of the container's Context for the PackageInfo of that context's
     * own package name, with no extra flags, and returns its versionName.
     */
    public String getVersiyon(ViewGroup container) {
        PackageInfo pInfo = null;
        try {
            pInfo = container.getContext().getPackageManager().getPackageInfo(container.getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pInfo.versionName;
    }

    public void onPaylas(View view) {
        // The store link is built from the host activity's package name, so the fragment must be
        // attached, with getActivity non-null, when the tap arrives.
        String uygulama_linki = "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName();
        String title = getResources().getString(R.string.app_name);
        String chooserTitle = getResources().getString(R.string.sharing);
        String email_yok = getResources().getString(R.string.no_email);

        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("text/plain");
        email.putExtra(Intent.EXTRA_SUBJECT, title);
        email.putExtra(Intent.EXTRA_TEXT, uygulama_linki);
        // createChooser always shows the app picker. If no activity can take the text/plain send,
        // the toast shows the no_email text with the exception's string appended.
        try {
            startActivity(Intent.createChooser(email, chooserTitle));
        } catch (ActivityNotFoundException exception) {
            Toast.makeText(view.getContext().getApplicationContext(), email_yok + exception, Toast.LENGTH_SHORT).show();
        }

    }

    public void onPuan(View view) {
        // Opens the store page for this package with ACTION_VIEW, the same address onDev opens.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
    }


    public void onFeed(View view) {
        String title = getResources().getString(R.string.app_name);
        String toTitle = getResources().getString(R.string.mailto);
        String email_yok = getResources().getString(R.string.no_email);

        Intent email = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to apps that handle email, and EXTRA_EMAIL
        // takes an array of recipient addresses rather than a single string.
        email.setType("message/rfc822");
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"developer@app.example"});
        email.putExtra(Intent.EXTRA_SUBJECT, title);
        email.putExtra(Intent.EXTRA_TEXT, "developer@app.example");

        try {
            startActivity(Intent.createChooser(email, toTitle));
        } catch (ActivityNotFoundException exception) {
            Toast.makeText(view.getContext().getApplicationContext(), email_yok + exception, Toast.LENGTH_SHORT).show();

        }
    }


    public void onDev(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
    }

    public void onFace(View view) {
        // Parses Config.face as the URI to view.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.face)));
    }

    public void onTwit(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/ExampleDev")));

    }
    public void onAppName(View view) {
        Toast.makeText(view.getContext().getApplicationContext(), getResources().getString(R.string.copyright1), Toast.LENGTH_SHORT).show();
    }

    public void onButtonPressed(Uri uri) {
        // Does nothing when no listener is attached, which happens when the host does not
        // implement the interface or after onDetach has run.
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
        // Dropping the reference here means the fragment keeps no pointer to an activity it has
        // left.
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
