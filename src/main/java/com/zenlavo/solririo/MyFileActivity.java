/*
 * Shows a two-column grid of images saved under SmokePhoto on external storage, newest first, with
 * selection and deletion. reloadFiles rebuilds fileItems and installs a new FileAdapter each time;
 * the adapter reads fileItems and the selectionMode flag directly, so changing either needs an
 * adapter notification. Back leaves selection mode first and otherwise shows an interstitial and
 * finishes. The shared banner view is forwarded the activity's pause, resume and destroy.
 */
package com.zenlavo.solririo;

import androidx.appcompat.app.AppCompatActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ads.BannerAdManager;
import app.ads.InterstitialAdManager;
import app.solririo.ui.ItemCheckListener;
import app.solririo.ui.ItemLongClickListener;
import app.solririo.ui.DeleteClickListener;
import app.solririo.ui.OutputClickListener;
import app.solririo.ui.model.FileItem;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class MyFileActivity extends AppCompatActivity {

    @BindView(R.id.Rvfilelist)
    public RecyclerView Rvfilelist ;

    @BindView(R.id.imgdelete)
    public ImageView imgdelete;

    @BindView(R.id.tvNoFile)
    public TextView tvNoFile;
    /**
     * One entry per listed file, in the same order as adapter positions; checked marks an entry
     * for deletion.
     */
    public ArrayList<FileItem> fileItems =
            new ArrayList<>();
    public FileAdapter adapter;
    /**
     * True while rows show checkboxes instead of delete overlays; the first back press resets it.
     */
    public boolean selectionMode = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_file);
        ButterKnife.bind(this);
        reloadFiles();
        loadAd();
    }

    @OnClick(R.id.Imgback)
    public void callonback(){
        onBackPressed();
    }

    @OnClick(R.id.imgdelete)
    public void calltodeleteall(){
        new AlertDialog.Builder(this)
                .setTitle("Alert!!")
                .setMessage("Are you sure to delete selected image ?")
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        // Deletes each checked file and asks the media scanner to rescan its path
                        // so other media apps see the change. An exception returns from the click
                        // at once, before the list is reloaded, so files deleted earlier stay
                        // deleted while the grid keeps its old rows.
                        for (int i = 0; i != fileItems.size(); i++) {
                            try {
                                if (fileItems.get(i).checked) {
                                    fileItems.get(i).file.delete();
                                    MediaScannerConnection.scanFile(MyFileActivity.this, new String[]{fileItems.get(i).file.toString()}, null, null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                        // After reloading, onBackPressed leaves selection mode if selectionMode is
                        // still true; otherwise it shows an interstitial and closes the screen.
                        fileItems.clear();
                        reloadFiles();
                        onBackPressed();
                        dialog.dismiss();

                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                })
                .setIcon(R.drawable.alert)
                .show();
    }

    public void reloadFiles() {
        fileItems.clear();
        String path = Environment.getExternalStorageDirectory().toString();
        // mkdirs creates the folder if it is absent; if listFiles still returns null, the method
        // returns before a new adapter is set.
        File folder = new File(path+"/SmokePhoto/");
        folder.mkdirs();
        File[] fileList = folder.listFiles(new FilenameFilter() {
            public boolean accept(File dir, String name) {
                // The suffix match is case-sensitive, so "a.JPG" is not listed.
                return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
            }
        });

        if (fileList == null) {
            return;
        }
        if (fileList.length > 0) {
            try {
                if (fileList.length > 1) {
                    // newest first
                    Arrays.sort(fileList, new Comparator() {
                        @Override
                        public int compare(Object file1, Object otherFile) {
                            long l1 = ((File) file1).lastModified();
                            long l2 = ((File) otherFile).lastModified();
                            // Sorts by lastModified in descending order: times 200 and 100 give
                            // -1, so the 200 file comes first; equal times return 0 and keep their
                            // listed order.
                            return l2 < l1 ? -1 : l1 < l2 ? 1 : 0;
                        }
                    });

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        for (File file : fileList) {
            FileItem fileitem = new FileItem();
            fileitem.file = file;
            fileitem.checked = false;
            fileItems.add(fileitem);

        }

        // The layout manager and adapter are replaced on every reload rather than updated.
        Rvfilelist.setLayoutManager(new GridLayoutManager(this, 2));
        Rvfilelist.setHasFixedSize(true);
        adapter = new FileAdapter(this);
        Rvfilelist.setAdapter(adapter);
        if (fileItems.size()==0)
        {
            tvNoFile.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // notifyChanged rebinds every row, so the checkboxes hide and the delete overlays return.
        if (selectionMode) {
            selectionMode = false;
            imgdelete.setVisibility(View.GONE);
            adapter.mObservable.notifyChanged();
        } else{
            // finish runs only as the callback after the interstitial.
            InterstitialAdManager.getInstance().showInterstitial(this, this::finish);
        }
    }

    public class FileAdapter extends RecyclerView.Adapter {
        public final MyFileActivity activity = MyFileActivity.this;
        public LayoutInflater inflater;

        public FileAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return fileItems.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FileViewHolder(inflater.inflate(R.layout.item_file_list, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                // Builds a content URI through the FileProvider authority package name +
                // ".fileProvider", which has to match a provider declared for the app, and Glide
                // loads it into the thumbnail.
                Glide.with(MyFileActivity.this).load(FileProvider.getUriForFile(MyFileActivity.this,getPackageName() + ".fileProvider",fileItems.get(position).file)).into(((FileViewHolder) holder).image);

                ((FileViewHolder) holder).image.setOnClickListener(new OutputClickListener(this,position));
                // Each row's controls follow the shared flag: the checkbox in selection mode, the
                // delete overlay otherwise.
                if (selectionMode){
                    ((FileViewHolder) holder).checkBox.setVisibility(View.VISIBLE);
                    ((FileViewHolder) holder).deleteOverlay.setVisibility(View.GONE);
                }else {
                    ((FileViewHolder) holder).checkBox.setVisibility(View.GONE);
                    ((FileViewHolder) holder).deleteOverlay.setVisibility(View.VISIBLE);
                }
                // Holders are reused across rows, so the checked state and every listener are set
                // again on each bind with the current position.
                if (fileItems.get(position).checked)
                    ((FileViewHolder) holder).checkBox.setChecked(true);
                else
                    ((FileViewHolder) holder).checkBox.setChecked(false);

                ((FileViewHolder) holder).checkBox.setOnCheckedChangeListener(new ItemCheckListener(this,position));

                ((FileViewHolder) holder).deleteOverlay.setOnClickListener(new DeleteClickListener(this,position));

                ((FileViewHolder) holder).image.setOnLongClickListener(new ItemLongClickListener(this));

            } catch (Exception e) {
                // A failure while binding is only printed, and the row keeps whatever it showed
                // before.
                e.printStackTrace();
            }
        }

        public class FileViewHolder extends RecyclerView.ViewHolder {
            public ImageView image;
            public RelativeLayout deleteOverlay;
            public CheckBox checkBox;

            public FileViewHolder(View itemView) {
                super(itemView);
                // The overlay's id matches the activity's delete button, but it is looked up
                // inside itemView, so it resolves to the row's own view.
                image = (ImageView) itemView.findViewById(R.id.imgShape);
                deleteOverlay=itemView.findViewById(R.id.imgdelete);
                checkBox=itemView.findViewById(R.id.checkbox);
            }
        }
    }

    public void loadAd() {
        BannerAdManager.getInstance().showBanner(this);
    }

    @Override
    public void onDestroy() {
        // Forwards destroy to the shared banner view when one exists, before the activity itself
        // is torn down.
        if (BannerAdManager.getInstance().bannerView != null) {
            BannerAdManager.getInstance().bannerView.a();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Forwards the pause to the shared banner view when one exists, before super.onPause.
        if (BannerAdManager.getInstance().bannerView != null) {
            BannerAdManager.getInstance().bannerView.b();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the resume to the shared banner view after super.onResume, when one exists.
        if (BannerAdManager.getInstance().bannerView != null) {
            BannerAdManager.getInstance().bannerView.c();
        }
    }

}
