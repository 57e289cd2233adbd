/*
 * Finds every .mp4 file under external storage, shows the names without the extension in a list,
 * and opens VdPlayer on the tapped entry. onCreate also styles the action bar and loads a banner
 * ad. The array shown in the list and the file list share indices, so a tapped position selects
 * the file directly. Both the position and the whole file list go to the player as intent extras.
 */
package com.zenlavex.video;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.ArrayList;

public class PlayList extends AppCompatActivity {

    ArrayAdapter arrayAdapter;
    ImageView imageView;
    ListView listView;
    ArrayList<String> arrayList;
    String[] items;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_list);

        ActionBar actionBar=getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setTitle(R.string.title);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2B4B8D")));


        MobileAds.initialize(this, getString(R.string.appid));

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        imageView=findViewById(R.id.symbol);
        listView=findViewById(R.id.listView);
        // The scan is depth-first, in whatever order listFiles returns. The list is final so the
        // click listener below can capture it.
        final ArrayList<File> myVideos=findVideos(Environment.getExternalStorageDirectory());

        items=new String[myVideos.size()];
        for(int i=0;i<myVideos.size();++i)
        {
            // replace drops every ".mp4" in the name, not just the ending, so "a.mp4.mp4" becomes
            // "a".
            items[i]=myVideos.get(i).getName().replace(".mp4","");

        }
        arrayAdapter=new ArrayAdapter(PlayList.this,R.layout.videolayout,R.id.text1,items);

        listView.setAdapter(arrayAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position is the index into myVideos. The list travels as a Serializable
                    // extra under the key "videoslist", which VdPlayer reads back.
                    startActivity(new Intent(getApplicationContext(), VdPlayer.class).putExtra("pos",position).putExtra("videoslist",myVideos));
            }
        });

    }

    /**
     * Each subdirectory's matches are appended before the siblings that come after it. An empty or
     * unreadable directory adds nothing. The suffix test is case-sensitive, so "clip.MP4" is
     * skipped.
     */
    private ArrayList<File> findVideos(File file)  {

        ArrayList<File> vlist=new ArrayList<>();

        File mainlist[]=file.listFiles();

        // listFiles() returns null for unreadable directories
        if (mainlist == null) {
            return vlist;
        }

            for (File myfile : mainlist) {
                if(myfile.isDirectory())
                {
                    vlist.addAll(findVideos(myfile));
                }
                else if(myfile.getName().endsWith(".mp4"))
                {
                    vlist.add(myfile);
                }
            }

        return vlist;
    }


}
