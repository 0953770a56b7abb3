// Stand-in for PictureSelector 2.2's picker screen: lists the images in the device's Pictures folder, lets the user choose up to the maximum, writes compressed JPEG copies into the app's cache and returns them as LocalMedia.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_MAX_SELECT_NUM = "maxSelectNum";
    static final String EXTRA_SELECTION_MODE = "selectionMode";
    static final String EXTRA_COMPRESS = "compress";
    static final String EXTRA_COMPRESS_QUALITY = "compressQuality";
    static final String EXTRA_MINIMUM_COMPRESS_SIZE = "minimumCompressSize";
    static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private final List<File> images = new ArrayList<>();
    private ListView listView;
    private int maxSelectNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxSelectNum = getIntent().getIntExtra(EXTRA_MAX_SELECT_NUM, 9);
        boolean single = getIntent().getIntExtra(EXTRA_SELECTION_MODE, PictureConfig.MULTIPLE) == PictureConfig.SINGLE;

        // Only the top level of the public Pictures folder is listed here, by file name and newest
        // first; the library's picker reads every image the MediaStore knows, grouped by folder
        // and shown as a grid.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (file.isFile() && file.getName().toLowerCase().matches(".*\\.(jpg|jpeg|png|webp|bmp|gif)")) {
                images.add(file);
            }
        }
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        List<String> names = new ArrayList<>();
        for (File image : images) {
            names.add(image.getName());
        }

        listView = new ListView(this);
        listView.setChoiceMode(single ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, single ? android.R.layout.simple_list_item_single_choice
                : android.R.layout.simple_list_item_multiple_choice, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listView.getCheckedItemCount() > maxSelectNum) {
                    listView.setItemChecked(position, false);
                    Toast.makeText(PictureSelectorActivity.this, "你最多可以选择" + maxSelectNum + "张图片", Toast.LENGTH_SHORT).show();
                }
            }
        });
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(confirm);
        setContentView(root);
    }

    private void confirm() {
        boolean compress = getIntent().getBooleanExtra(EXTRA_COMPRESS, false);
        ArrayList<LocalMedia> result = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < images.size(); i++) {
            if (checked.get(i)) {
                String path = images.get(i).getAbsolutePath();
                result.add(new LocalMedia(path, compress ? compressedCopy(images.get(i)) : null));
            }
        }
        if (result.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT_SELECTION, result));
        }
        finish();
    }

    /** A JPEG copy in the cache; an image under the minimum size, or one that does not decode, keeps its own path. */
    private String compressedCopy(File image) {
        int minimumKb = getIntent().getIntExtra(EXTRA_MINIMUM_COMPRESS_SIZE, 100);
        Bitmap bitmap = image.length() < minimumKb * 1024L ? null : BitmapFactory.decodeFile(image.getAbsolutePath());
        if (bitmap == null) {
            return image.getAbsolutePath();
        }
        File dir = new File(getCacheDir(), "picture_compress");
        dir.mkdirs();
        File copy = new File(dir, "compress_" + System.nanoTime() + ".jpg");
        try (OutputStream out = new FileOutputStream(copy)) {
            // The copy keeps the full pixel size and only lowers the JPEG quality; the library
            // compresses through Luban, which also scales the image down.
            bitmap.compress(Bitmap.CompressFormat.JPEG, getIntent().getIntExtra(EXTRA_COMPRESS_QUALITY, 90), out);
        } catch (IOException e) {
            return image.getAbsolutePath();
        }
        return copy.getAbsolutePath();
    }
}
