/*
 * Home screen with a banner ad and ten guide buttons. Each button starts EndActivity with its own
 * fixed text under the "hi" extra, then finishes this activity. Returning here therefore goes
 * through EndActivity's back handler, which starts a new MainActivity. Back press here opens a
 * rating dialog instead of leaving. "Yes" tries to open the app's store listing, and "Exit" closes
 * the task's activities with finishAffinity.
 */
package com.evsaro.latransfer;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {
/**
 * One button per guide; each is bound in onCreate to its layout id and gets a listener that sends
 * one fixed text.
 */
Button guide_one;
    AdView mAdView;
    Button guide_two;
    Button guide_three;
    Button guide_four;
    Button guide_five;
    Button guide_six;
    Button guide_seven;
    Button guide_eight;
    Button  guide_nine;
    Button guide_ten;
    /**
     * Built once in onCreate and used only for the banner ad.
     */
    AdRequest adRequest;

    @Override


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adRequest = new AdRequest.Builder().build();
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);

        // Every lookup must come before its setOnClickListener call below; an id absent from
        // activity_main yields null and the listener call would throw.
        guide_one=findViewById(R.id.guide_one);
        guide_two=findViewById(R.id.guide_two);
        guide_three=findViewById(R.id.guide_three);
        guide_four=findViewById(R.id.guide_four);
        guide_five=findViewById(R.id.guide_five);
        guide_six=findViewById(R.id.guide_six);
        guide_seven=findViewById(R.id.guide_seven);
        guide_eight=findViewById(R.id.guide_eight);
        guide_nine=findViewById(R.id.guide_nine);
        guide_ten=findViewById(R.id.guide_ten);

        // Each listener builds an explicit intent for EndActivity. The extra key "hi" must match
        // the key EndActivity reads, or its TextView gets no text.
        guide_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(),EndActivity.class);
                // The "\n" pairs leave blank lines, so the text shows as separate paragraphs in
                // EndActivity's TextView.
                i.putExtra("hi", "CM Transfer  is a lot like Xender, in that it is a full-fledged file manager in your browser. You can connect to your device if it is on the same network as your computer, or use offline mode to create a Wi-Fi hotspot when you dont have an internet connection.\n" +
                        "\n" +
                        "Xender is desktop interface is all business. You can view all the images, videos, music, documents, apps and other files stored on your device by switching from one tab to another. \n" +
                        "\n" +
                        "As with AirDroid, you can transfer multiple files to and from your device by dragging and dropping.\n" +
                        "\n" +
                        "Interestingly, Xender lets you grab APK files of any app installed on your phone, which is handy if you want to back up specific versions.\n" +
                        "\n" +
                        ",Cm Transfer is free and works with iOS and Android, and lets you send files between devices too. You will just need to follow a couple of on-screen steps to create a Wi-Fi hotspot and you are good to go. \n" +
                        "\n" +
                        "This method works with a group of up to four devices at once.");
                startActivity(i);

                // Finishing here means MainActivity is not on the back stack while a guide is
                // shown.
                finish();
            }
        });
        guide_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(),EndActivity.class);
                // A single-line guide with no paragraph breaks.
                i.putExtra("hi", "Share at easeJust tap and sendSuper speed, much faster than bluetooth, send files, documents, photos, videos, music and even apps");
                startActivity(i);

                finish();
            }
        });
        guide_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(),EndActivity.class);
                // Text describing sign-up steps; shown as is, with no formatting applied.
                i.putExtra("hi", "Fisrt of all, you need to download the app from either the App Store or Google Play. Once its Installed, click the icon to open it. Tap sign up, enter your email address and secure password.Next you need to choose your username, which will be used to be identified when you want to send or receive files.");
                startActivity(i);

                finish();
            }
        });
        guide_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(),EndActivity.class);
                // Each remaining listener repeats the same three steps, differing only in the text
                // passed.
                i.putExtra("hi", "With the support of high speed Wi-Fi, CM Transfer is able to transfer your apps, videos, photos, and large files/documents to your nearby friends within seconds");
                startActivity(i);

                finish();
            }
        });
        guide_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(),EndActivity.class);
                i.putExtra("hi", "Its fun to share. Share beloved apps and interesting games. Share exciting movies and soul touching music. Share important contacts, share photos with valuable memories. With Cm Transfer, you are free to share everything regardless of their sizes ");
                startActivity(i);

                finish();
            }
        });
        guide_six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(),EndActivity.class);
                // The angle brackets are plain characters in a Java string and are shown
                // literally.
                i.putExtra("hi", "It takes two to tango. So does share. Cm Transfer makes it easy for you and your friends to find each other. With bluetooth, as soon as you tap <Send files> Cm Transfer lists out your nearby friends who are using Cm Transfer and ready to exchange files. (Additional permissions are required, including Blurtooth and location) ");
                startActivity(i);

                finish();
            }
        });
        guide_seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(),EndActivity.class);
                // The longest guide; six paragraphs joined with "\n\n" separators.
                i.putExtra("hi", " There are lots of file sharing apps available on the Google Play store but not all of them work in an efficient way. While some of them have a limit on the size of data, some of them don&apos;t support specific file. Many of these apps are paid too. So, in this post, we are sharing a list of best alternatives of Xender App so that you don&apos;t have to spend hours again for searching the best file transfer apps for android.\n" +
                        "\n" +
                        "Although emailing small files such as Word documents is probably the quickest and easiest way to share those kinds of files, if you want to share big files youll more than likely be out of luck. \n" +
                        "\n" +
                        "This is because many email accounts have a limit on the file sizes that you can send to other people, as if everyone began firing off gigabytes of files via email, the amount of pressure the servers would be under would be immense. \n" +
                        "\n" +
                        "Many email accounts also have a limit on how much data they can hold, so your friends and family wont thank you if you force them to go over their quota with a huge file attached. \n" +
                        "\n" +
                        "So, weve gathered together the 10 best ways to share big files on the internet. These services allow you to easily upload your large files, and the people who you want to share the files with can safely and easily download them. \n" +
                        "\n" +
                        "Each method is free, though some offer premium services for a (usually reasonable) subscription price, which include more data and faster download speeds.");
                startActivity(i);

                finish();
            }
        });
        guide_eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(),EndActivity.class);
                // Lists limits and steps for a web transfer service; the line breaks keep each
                // item on its own line.
                i.putExtra("hi", "You can send them directly to an email address or share files using a unique link. \n" +
                        "\n" +
                        "Registration: Not Required \n" +
                        "\n" +
                        "Max uploaded package size: 20 GB \n" +
                        "\n" +
                        "Package expiration: 3 Days\n" +
                        "\n" +
                        "transfer.pCloud.com\n" +
                        "\n" +
                        "With pCloud Transfer, you can send large files to anyone up to 5 GB. It is 100% free to use. No to sign or register.\n" +
                        "\n" +
                        "You can send the same file to multiple recipients (up to 10). To send files, just upload the file that you want to send then enter the email Address of recipients then your email address and message. Now click on Send File, you have done. ");
                startActivity(i);

                finish();
            }
        });
        guide_nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(),EndActivity.class);
                // Same pattern as the other guides: start EndActivity with the text, then finish.
                i.putExtra("hi", " Get Apps and games from friends with Cm Transfer so you dont have to download them via internet. Exchanging files with Cm Transfer cuts your internet costs. Furthermore, with the fast Wi-Fi connection, Cm Transfer saves you time of sending and receiving files ");
                startActivity(i);

                finish();
            }
        });
        guide_ten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(),EndActivity.class);
                // Last guide; after this listener, every one of the ten buttons has a handler.
                i.putExtra("hi", "Sharing is fun and thats why Cm Transfer evovled into such brand new look. With the newly crafted UI, You are able to send and receive files at the same time in a chatroom-alike page. The new tranfer history makes finding shared files easier and interesting");
                startActivity(i);

                finish();
            }
        });



    }
    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour, so back never closes this screen directly; only the
        // dialog's buttons act.
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("Can you Feedback Us on Rate...");
        // A cancelable dialog can be dismissed with back or an outside tap, leaving the user on
        // this screen.
        builder.setCancelable(true);

        // Alert dialog buttons dismiss the dialog themselves, so this handler only launches the
        // store intent.
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The market scheme opens this app's store listing, found by getPackageName.
                // When no installed app handles that scheme, the menu stays open.
                Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+getPackageName()));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }


            }
        });
        builder.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
            // finishAffinity exists from API level 16, and the annotation marks the method as
            // built for that level.
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The dialog is closed before its activity finishes so its window does not outlive
                // the activity.
                dialogInterface.dismiss();
                // Finishes this activity and the ones below it in the task that share its
                // affinity.
                finishAffinity();
            }
        });
        AlertDialog dialog =builder.create();
        dialog.show();
    }
}
