/*
 * Shows one folder at a time as a NavigationList: the entries FileExtensionFilter lets through,
 * sorted, with folders marked by a slash. The filter reads the accepted extensions back through
 * getExtensions. Tapping a folder rebuilds the list for it, and tapping a file returns its file
 * URI with RESULT_OK and closes the screen. When storage is not mounted, a dialog is shown instead
 * and no list is built.
 */
package com.zalmetia.calculator.mathapp.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;

import com.zalmetia.calculator.common.ui.NavigationList;
import com.zalmetia.calculator.mathapp.R;

import java.io.File;
import java.util.Arrays;

import unnamed.CalcStrings;
import unnamed.FileBrowserDialogListener;
import unnamed.FileExtensionFilter;

/**
 * Lists the folders and accepted files of the storage card. A folder opens in place; a picked
 * file goes back as the result's data and the screen closes.
 */
public class FileBrowser extends Activity implements AdapterView.OnItemClickListener {

    /** Intent extra holding the accepted file extensions, a String[] without dots. */
    public static final String EXTENSIONS = "extensions";

    private String[] extensions;
    // The rows' files in list order
    private File[] files;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before open, since the filter reaches it through getExtensions while listing.
        extensions = getIntent().getStringArrayExtra(EXTENSIONS);
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.no_storage_title)
                    .setMessage(R.string.no_storage_message)
                    .setPositiveButton(R.string.ok, new FileBrowserDialogListener(this))
                    .show();
            // No list is built, so files stays null.
            return;
        }
        open(Environment.getExternalStorageDirectory());
    }

    public static String[] getExtensions(FileBrowser browser) {
        return browser.extensions;
    }

    private void open(File folder) {
        // files and names share indexes, so the row position in onItemClick picks its file.
        files = folder.listFiles(new FileExtensionFilter(this));
        // File sorts by path name, so entries of one folder come in name order, folders and files
        // mixed.
        Arrays.sort(files);
        CharSequence[] names = new CharSequence[files.length];
        for (int i = 0; i < files.length; i++) {
            // A trailing slash marks a folder, as in Music/.
            names[i] = files[i].isDirectory() ? files[i].getName() + "/" : files[i].getName();
        }
        setTitle(folder.getPath());
        NavigationList list = new NavigationList(this, CalcStrings.getInstance(), names);
        list.setOnItemClickListener(this);
        setContentView(list);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        File file = files[position];
        if (file.isDirectory()) {
            open(file);
        } else {
            // The picked file comes back as a file URI in the result intent's data.
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            finish();
        }
    }

}
