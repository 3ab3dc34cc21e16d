/*
 * Holds fixed address strings that MainActivity reads to build its view and send intents. Its
 * drawer, developer-profile, social and feedback actions take web, google_profil, face, twit and
 * mail from here.
 */
package com.zalnerix.Oryantiring_Ogretim;

public class Config {

     public static final String web = "http://developer.example";
     public static final String google_profil = "https://play.google.com/store/apps/developer?id=ExampleDeveloper";
     public static final String mail = "developer@developer.example";
      public static final String twitter = "https://twitter.com/example_user";
     public static final String face = "https://www.facebook.com/groups/ExampleGroup";
     public static final String twit = "https://twitter.com/ExampleDeveloper";
     public static final String Ori_Fed_Talimatlar = "http://oryantiring.org.tr/bilgiBankasiGoster.aspx?tur=2";

}
