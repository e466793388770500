// Stand-in for the mini-app runtime's media picker screen: a folder name button that opens the
// folder list, and the media grid of the chosen folder. The folders come from the loader that
// PickerLoaderTask starts once the storage permission is granted. A tap on a grid item opens the
// project's PreviewFragment for it. Called members only.
package com.tt.miniapp.chooser;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import app.bridge.FolderAdapter;
import app.bridge.FolderListCallback;
import app.bridge.SelectorAdapter;
import app.picker.PickerActivityHolder;
import app.picker.PickerItemClickListener;
import app.picker.PickerLoaderTask;
import app.picker.preview.PreviewFragment;
import c.m.c.permission.PermissionHandler;

import com.tt.miniapp.entity.Folder;
import com.tt.miniapphost.entity.MediaEntity;

import java.util.ArrayList;
import java.util.Collections;

public class PickerActivity extends FragmentActivity implements FolderListCallback {
    public Intent argsIntent;
    public FolderAdapter folderAdapter;
    public TextView folderNameView;
    public SelectorAdapter selectorAdapter;
    public ListPopupWindow folderPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        argsIntent = getIntent();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        folderNameView = new TextView(this);
        root.addView(folderNameView);
        GridView grid = new GridView(this);
        grid.setNumColumns(4);
        selectorAdapter = new SelectorAdapter(this, new PickerActivityHolder(this));
        grid.setAdapter(selectorAdapter);
        grid.setOnItemClickListener((parent, view, position, id) ->
                preview(getSupportFragmentManager(), selectorAdapter.medias.get(position)));
        root.addView(grid);
        setContentView(root);

        folderAdapter = new FolderAdapter(new ArrayList<Folder>(), this);
        folderPopup = new ListPopupWindow(this);
        folderPopup.setAnchorView(folderNameView);
        folderPopup.setAdapter(folderAdapter);
        folderPopup.setOnItemClickListener(new PickerItemClickListener(this));
        folderNameView.setOnClickListener(v -> folderPopup.show());

        PermissionHandler.getInstance().requestPermissions(this,
                Collections.singleton(Manifest.permission.READ_EXTERNAL_STORAGE), new PickerLoaderTask(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHandler.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    /** Opens the preview of one media over the screen; back returns to it. */
    public static void preview(FragmentManager manager, MediaEntity media) {
        PreviewFragment preview = new PreviewFragment();
        Bundle args = new Bundle();
        args.putParcelable("media", media);
        preview.setArguments(args);
        manager.beginTransaction().add(android.R.id.content, preview).addToBackStack(null).commit();
    }

    /** Shows the loaded folders; the first (all media) is shown in the grid. */
    @Override
    public void onFoldersLoaded(ArrayList<Folder> folders) {
        folderAdapter.folders = folders;
        folderAdapter.notifyDataSetChanged();
        Folder first = folders.get(folderAdapter.selectedIndex);
        folderNameView.setText(first.name);
        selectorAdapter.medias = first.getMedias();
        selectorAdapter.notifyDataSetChanged();
    }
}
