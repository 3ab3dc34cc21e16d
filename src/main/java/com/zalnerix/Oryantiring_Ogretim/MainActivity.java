/*
 * Hosts a screen with a navigation drawer that swaps content fragments into flContent, and carries
 * the app's ad, share, rating and contact actions. onCreate sets up the toolbar, drawer and first
 * fragment, then caches the floating layout, then starts ads; the drawer listener later reads
 * toolbar and fab, so both must be set first. Drawer and options-menu choices lead either to the
 * fragment swap or to intent helpers that read addresses from Config. The interstitial field is
 * filled asynchronously by loadAd and shown on every drawer choice and on confirmed exit. A
 * back-press flag with a two-second window guards the exit dialog.
 */
package com.zalnerix.Oryantiring_Ogretim;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalnerix.Oryantiring_Ogretim.ui.Hakkinda_Fragment;
import com.zalnerix.Oryantiring_Ogretim.ui.Notlar_Fragment;
import com.zalnerix.Oryantiring_Ogretim.ui.Unit1Fragment;
import com.zalnerix.Oryantiring_Ogretim.ui.Unit2Fragment;
import com.zalnerix.Oryantiring_Ogretim.ui.Unit3Fragment;
import com.zalnerix.Oryantiring_Ogretim.ui.Unit4Fragment;
import com.zalnerix.Oryantiring_Ogretim.ui.Unit5Fragment;
import com.zalnerix.Oryantiring_Ogretim.ui.Unit6Fragment;
import com.zalnerix.Oryantiring_Ogretim.ui.Unit7Fragment;
import com.zalnerix.Oryantiring_Ogretim.ui.Unit8Fragment;
import com.zalnerix.Oryantiring_Ogretim.ui.Unit9Fragment;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned in ilkFragment; onNavigationItemSelected writes its subtitle on every drawer
     * choice, so it must be set before the drawer can fire.
     */
    public Toolbar toolbar;
    public Fragment fragment = null;
    /**
     * Class of the screen last chosen; every drawer choice builds a fresh instance by reflection,
     * so it must name a Fragment with a public no-argument constructor.
     */
    public Class fragmentClass = null;
    /**
     * True only during the 2000 ms after a first back press; a second press inside that window
     * opens the exit dialog.
     */
    public boolean Back=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ilkFragment();
        FloatButton();
        Reklam();
    }
    /**
     * Null until a load succeeds and reset to null after the ad is dismissed or fails to show, so
     * each loaded ad is shown at most once.
     */
    public InterstitialAd interstitial;
    //region REKLAM AD MOB
    public void Reklam(){
        // The completion callback is empty, so nothing waits for initialization; the interstitial
        // and banner requests follow at once.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Starts the first interstitial load so one may be ready by the time the user picks a
        // drawer item or exits.
        loadAd();
        AdView adView = new AdView(MainActivity.this);
        adView.setAdSize(AdSize.BANNER);
        String id_Banner= getResources().getString(R.string.adid_Banner_Reklam);
        adView.setAdUnitId(id_Banner);
        //Reklamı Uygula
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }
    /**
     * Loads asynchronously; the result arrives only through the callback below, so interstitial
     * stays null until onAdLoaded runs.
     */
    public void loadAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        final String id_TamEkran= getResources().getString(R.string.adid_TamEkran_Reklam);
        InterstitialAd.load(this, id_TamEkran, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The interstitial reference will be null until
                        // an ad is loaded.
                        interstitial = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                        // The content callback is attached to each newly loaded ad, so every ad
                        // clears the field once it closes or cannot be shown.
                        interstitial.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        interstitial=null;
                                        Log.d("TAG", "The ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        interstitial=null;
                                        Log.d("TAG", "The ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        // A failed load leaves the field null; no retry happens here, and the next
                        // showInterstitial call starts another load.
                        interstitial = null;

                        Log.e("onAdFailedToLoad()",
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(),
                                        loadAdError.getCode(),
                                        loadAdError.getMessage()));
                    }
                });
    }
    /**
     * When no ad is ready, this call shows nothing and only requests one, so the ad appears on a
     * later call after the load completes.
     */
    public void showInterstitial() {
        // Show the ad if it's ready. Otherwise log and reload the ad.
        if (interstitial != null) {
            interstitial.show(this);
        } else {
            loadAd();
            Log.e("Reklam","Ad did not load");

        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
    }
    //endregion

    //FLOAT
    public LinearLayout fab;
    /**
     * Must run before any drawer choice, since onNavigationItemSelected changes this layout's
     * visibility.
     */
    public void FloatButton(){
        fab = findViewById(R.id.fab_test);

    }
    //İlk Fragment
    public void ilkFragment(){
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        setSupportActionBar(toolbar);

        // The first screen shown is Unit1Fragment; the drawer later replaces it through the same
        // reflection-and-replace steps.
        fragmentClass =Unit1Fragment.class;

        try {
            // If instantiation throws, the trace is printed and fragment keeps its earlier value,
            // which is null on first start.
            fragment = (Fragment) fragmentClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Insert the fragment by replacing any existing fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        // replace removes whatever fragment sits in flContent before adding this one.
        fragmentManager.beginTransaction().replace(R.id.flContent, fragment).commit();
        //Menu
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // The toggle ties the toolbar's drawer icon to the drawer; syncState sets the icon to
        // match whether the drawer is open or closed.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
    }
    //region Hakkında
    public void Hakkinda () {
        // The views are looked up only when the runnable fires 250 ms later, so txtVer, txtMail,
        // txt_copyright and imgIcon must be in the current layout by then.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //VersYON ADI AL
                ((TextView) findViewById(R.id.txtVer)).setText(getResources().getString(R.string.ver) + getVersiyon());
                //VersYON ADI AL BİTTİ
                ((TextView) findViewById(R.id.txtMail)).setPaintFlags(((TextView) findViewById(R.id.txtMail)).getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                ((TextView) findViewById(R.id.txtMail)).setText(getResources().getString(R.string.mail));
                ((TextView) findViewById(R.id.txt_copyright)).setText(getResources().getString(R.string.copyright));
                ((ImageView) findViewById(R.id.imgIcon)).setBackgroundResource(R.mipmap.ic_launcher);

            }
        }, 250);//250 ms bekletme
    }

    /**
     * Reads versionName from this app's own package info with no extra flags; Hakkinda appends it
     * to the R.string.ver text.
     */
    public String getVersiyon(){
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(
                    getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return packageInfo.versionName;
    }

    //endregion

    //region Menu İcon text bas
   //region Yardımcı
    //region PAYLAŞ
    public void onPaylas(View view) {
        // The link is built from the running package name, so it follows whatever application id
        // the app is installed under.
        String uygulama_linki = "https://play.google.com/store/apps/details?id=" + getPackageName();
        String uygulama_adi=getResources().getString(R.string.app_name);
        final String dialog_baslik= getResources().getString(R.string.sharing);
        String email_yok= getResources().getString(R.string.no_email);
        Intent myIntent = new Intent(Intent.ACTION_SEND);
        myIntent.setType("text/plain");
        myIntent.putExtra(Intent.EXTRA_SUBJECT, uygulama_adi);
        myIntent.putExtra(Intent.EXTRA_TEXT, uygulama_linki);
        try {
            // The chooser lists every app that accepts plain text; if none can start, the toast
            // shows the no_email text followed by the exception text.
            startActivity(Intent.createChooser(myIntent, dialog_baslik));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(MainActivity.this, email_yok+e, Toast.LENGTH_SHORT).show();
        }
    }
    //endregion
    //region PUAN
    public void onPuan(View view){
        // The view argument is never read, which is why menu and dialog code call this with null.
        String packageName = getPackageName();
        try {
            // The market scheme opens an installed store app; when no activity handles it, the
            // https page is opened instead.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
 }
    }
    //endregion
    //region ULAŞ
    public void onFeed(View view) {
        String uygulama_adi=getResources().getString(R.string.app_name);
        String dialog_baslik= getResources().getString(R.string.mailto);
        String email_yok= getResources().getString(R.string.no_email);
        Intent i = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type narrows the chooser to apps that handle email.
        i.setType("message/rfc822");
        i.putExtra(Intent.EXTRA_EMAIL  , new String[]{Config.mail});
        i.putExtra(Intent.EXTRA_SUBJECT,  uygulama_adi);
        // The body repeats the same address given as recipient, and the subject is the app name.
        i.putExtra(Intent.EXTRA_TEXT   ,Config.mail);
        try {
            startActivity(Intent.createChooser(i, dialog_baslik));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(MainActivity.this, email_yok+ex, Toast.LENGTH_SHORT).show();
        }
    }
    //endregion
    //region DEV
    public void onDev(View view) {
        // Each of these three one-line handlers opens its Config address with ACTION_VIEW and
        // ignores its view argument.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.google_profil)));}
    //endregion
    //region FACE
    public void onFace(View view){
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.face)));}
    //endregion
    //region TWİT
    public void  onTwit(View view){
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.twit)));}
    //endregion
   //endregion

    //Destek Ol Diyalog
    public void DestekOl_Diyalog(){
        try{
            // Not cancelable, so only the two buttons close it; AlertDialog buttons dismiss the
            // dialog on their own, which is why the positive button can have an empty handler.
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this)
                    .setTitle("Destek Olmak İster Misiniz?")
                    .setMessage("Öncelikle Uygulama tamamen reklamsızdır." +
                            " Geliştiriciye destek olmak isterseniz her tıklamanızda çok kısa bir video izleyerek ve reklama tıklayarak tamamen ücretsiz bize destek olabilirsiniz." +
                            " Uygulamayı daha fazla geliştirmek için çalışıyoruz.\nTeşekkürler.")
                    .setCancelable(false)
                    .setPositiveButton("Destek Ol", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Henüz bir işlem yapılmıyor
                        }
                    })
                    .setNegativeButton("Kapat", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.show();
        }catch (Exception e){e.printStackTrace();}
    }
//ÇIKIŞ DİYALOGU
    public void Cikis_Diyalog(){
        try{
            //Çıkış
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            // Cancelable, so back or an outside tap closes it without exiting or opening the
            // store.
            builder.setTitle(getResources().getString(R.string.app_name))
                    .setMessage(getResources().getString(R.string.exit_emin))
                    .setCancelable(true)
                    .setPositiveButton(getResources().getString(R.string.kapat), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Called just before finish; if no ad is loaded, this only starts a
                            // new load.
                            showInterstitial();
                            finish();

                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.yorum), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The negative button opens the store page for this app instead of
                            // exiting.
                            onPuan(null);
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }catch(IllegalStateException e){e.printStackTrace();}
    }
    //endregion


    //KAPATMA TUŞU
    //region Çıkış İçin Beklet
    @Override
    public void onBackPressed() {
        // Back presses close an open drawer first, and do nothing else on that press.
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (Back){
            Cikis_Diyalog();
        }else {
            // Example: a press at 0 ms sets the flag and shows the toast; a second press at 1500
            // ms opens the exit dialog; with no second press, the flag clears at 2000 ms and the
            // next press starts over.
            Back = true;
            Toast.makeText(this, getResources().getString(R.string.PressAgain), Toast.LENGTH_SHORT).show();

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    Back = false;
                }
            }, 2000);//2 sn bekletme
        }
    }
    //endregion
    //MENÜ
    //region MENÜ OLUŞTUR
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    //endregion


    //region Menü Fragment Text
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Ids not listed here go to the superclass, which returns false for items it does not
        // handle.
        int id = item.getItemId();
        if (id == R.id.action_paylas) { onPaylas(null);return true;}
        else if (id == R.id.action_ulas) {onFeed(null);return true;}
        else if (id == R.id.action_hakkinda){
            Intent inte_home = new Intent(MainActivity.this, hakkinda.class);
            // With CLEAR_TOP, if a hakkinda instance already exists in the task, the activities
            // above it are closed instead of stacking a second copy.
            inte_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(inte_home);return true;}
        else if (id == R.id.action_kapat) { Cikis_Diyalog();return true;}
        return super.onOptionsItemSelected(item);
    }
    //endregion

    //region Menu Fragment Seçimi ve Görünüm
    //Fragment Seçimi ve Görünüm
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The floating layout is hidden on every selection and shown again whenever the notes
        // screen is the one rebuilt.
        fab.setVisibility(View.GONE);
        // An interstitial is attempted on every drawer choice, including link and share items.
        showInterstitial();
        int id = item.getItemId();

        if (id == R.id.nav_unit1) {
            fragmentClass = Unit1Fragment.class;
            toolbar.setSubtitle(R.string.menu_unit1);
        } else if (id == R.id.nav_unit2) {
            fragmentClass = Unit2Fragment.class;
            toolbar.setSubtitle(R.string.menu_unit2);
        } else if (id == R.id.nav_unit3) {
            fragmentClass = Unit3Fragment.class;
            toolbar.setSubtitle(R.string.menu_unit3);
        } else if (id == R.id.nav_unit4) {
            fragmentClass = Unit4Fragment.class;
            toolbar.setSubtitle(R.string.menu_unit4);
        } else if (id == R.id.nav_unit5) {
            fragmentClass = Unit5Fragment.class;
            toolbar.setSubtitle(R.string.menu_unit5);
        } else if (id == R.id.nav_unit6) {
            fragmentClass = Unit6Fragment.class;
            toolbar.setSubtitle(R.string.menu_unit6);
        } else if (id == R.id.nav_unit7) {
            fragmentClass = Unit7Fragment.class;
            toolbar.setSubtitle(R.string.menu_unit7);
        } else if (id == R.id.nav_unit8) {
            fragmentClass = Unit8Fragment.class;
            toolbar.setSubtitle(R.string.menu_unit8);
        } else if (id == R.id.nav_unit9) {
            fragmentClass = Unit9Fragment.class;
            toolbar.setSubtitle(R.string.menu_unit9);
        }else if (id == R.id.nav_Not) {
            // Only a choice that sets fragmentClass changes the screen; for web, share and send,
            // fragmentClass keeps its earlier value, and that screen is rebuilt after the external
            // intent starts.
            fragmentClass =Notlar_Fragment.class;
            toolbar.setSubtitle(R.string.menu_not);
        }  else if (id == R.id.nav_web) {
            // The subtitle shows the raw address here, while the other branches show string
            // resources.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.web)));
            toolbar.setSubtitle(Config.web);
        }else if (id == R.id.nav_share) {
            onPaylas(null);
            toolbar.setSubtitle(R.string.menu_share);
        } else if (id == R.id.nav_send) {
            onFeed(null);
            toolbar.setSubtitle(R.string.menu_send);
        }else if (id == R.id.nav_about) {
            fragmentClass =Hakkinda_Fragment.class;
            toolbar.setSubtitle(R.string.menu_about);
        }

        // This check runs after the branches, so fab also reappears when a link or share choice
        // rebuilds the notes screen.
        if (fragmentClass == Notlar_Fragment.class) fab.setVisibility(View.VISIBLE);
        // Each selection creates a new instance, so any state held by the previous fragment object
        // is not carried over.
        try {fragment = (Fragment) fragmentClass.newInstance();} catch (Exception e) {
        e.printStackTrace();}
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.flContent, fragment).commit();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The drawer is closed after the swap is committed, and returning true marks the item as
        // selected in the NavigationView.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    //endregion

}
