/*
 * Lets the user walk the storage tree and pick a file, starting at AppUtils.getStorageDir. open
 * fills the files list with a folder's sorted entries and mirrors their names in the adapter in
 * the same order, so a clicked position maps to a File. pick opens a folder, or returns a file's
 * uri with RESULT_OK and finishes.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.yanhuiming.mytv.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;

/** Browses the storage for a file: a folder opens, a file is handed back as the result's data uri; back goes up a folder. */
public class FileActivity extends Activity {

    private final List<File> files = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView path;
    /**
     * The folder where going back stops climbing.
     */
    private File root;
    /**
     * The folder now shown; open updates it and onBackPressed reads it.
     */
    private File dir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file);
        path = findViewById(R.id.path);
        ListView list = findViewById(R.id.list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> pick(files.get(position)));
        root = AppUtils.getStorageDir();
        open(root);
    }

    private void open(File folder) {
        dir = folder;
        path.setText(folder.getAbsolutePath());
        files.clear();
        // files and the adapter are cleared and refilled in the same order, which the click
        // handler relies on.
        files.addAll(AppUtils.listSortedFiles(folder));
        adapter.clear();
        for (File file : files) adapter.add(file.isDirectory() ? file.getName() + "/" : file.getName());
    }

    private void pick(File file) {
        if (file.isDirectory()) {
            open(file);
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back climbs only while the current folder is not root and has a parent; at root it
        // closes the screen, and because no result was set the caller gets RESULT_CANCELED.
        if (!dir.equals(root) && dir.getParentFile() != null) open(dir.getParentFile());
        else super.onBackPressed();
    }
}
