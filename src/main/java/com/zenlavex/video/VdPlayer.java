/*
 * Plays one video chosen in PlayList. It reads the file list and the index from the intent extras,
 * attaches playback controls and starts playing at once. The activity hides its action bar.
 */
package com.zenlavex.video;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

public class VdPlayer extends AppCompatActivity {

    VideoView videoView;
    MediaController mController;
    Uri uri;
    ArrayList<File> myVideos;
    int position;
    String sname;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vd_player);

        getSupportActionBar().hide();


        Bundle bd=getIntent().getExtras();
        // the list is sent as a Serializable ArrayList<File>
        myVideos=(ArrayList<File>) bd.getSerializable("videoslist");
        // The index defaults to 0 when the extra is absent and must be a valid index into
        // myVideos.
        position=bd.getInt("pos",0);

        VideoView videoView=findViewById(R.id.videoView);
        MediaController mController=new MediaController(this);
        // Anchoring to the VideoView places the controls over the video.
        mController.setAnchorView(videoView);

        // The selected file's path string is parsed into the URI the view plays.
        videoView.setVideoURI(Uri.parse(myVideos.get(position).toString()));
        videoView.setMediaController(mController);
        videoView.requestFocus();
        videoView.start();

    }


}
