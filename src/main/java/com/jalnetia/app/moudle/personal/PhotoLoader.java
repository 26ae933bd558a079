/*
 * Queries the media store on the AsyncTask background thread for each external image's file path
 * and folder name, newest added first, and groups them into PhotoBundle albums keyed by folder
 * name. setContext must be called before execute, because doInBackground reads the context. The
 * callback set through setCallback receives the list on the main thread in onPostExecute; if none
 * is set, the result is dropped. Albums keep the order in which their folder is first met, so the
 * album holding the newest photo comes first, and photos inside each album stay newest first. The
 * Boolean parameters are not read.
 */
package com.jalnetia.app.moudle.personal;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's photos from the media store on a background thread and hands them back as albums, one per
 * folder.
 */
public class PhotoLoader extends AsyncTask<Boolean, Void, List<PhotoBundle>> {

    /** Receives the albums on the main thread. */
    public interface PhotoLoadCallback {
        void onLoaded(List<PhotoBundle> list);
    }

    private Context context;
    private PhotoLoadCallback callback;

    public static PhotoLoader newInstance() {
        return new PhotoLoader();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setCallback(PhotoLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    protected List<PhotoBundle> doInBackground(Boolean... params) {
        // LinkedHashMap keeps folders in first-seen order instead of sorting them.
        Map<String, PhotoBundle> albums = new LinkedHashMap<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor yields an empty album list.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Images with no folder name are grouped under an empty album name rather than
                // skipped.
                String bucket = cursor.getString(1) == null ? "" : cursor.getString(1);
                PhotoBundle album = albums.get(bucket);
                if (album == null) {
                    album = new PhotoBundle(bucket);
                    albums.put(bucket, album);
                }
                PhotoUpImageItem item = new PhotoUpImageItem();
                item.setImagePath(cursor.getString(0));
                album.getPhotos().add(item);
            }
            cursor.close();
        }
        return new ArrayList<>(albums.values());
    }

    @Override
    protected void onPostExecute(List<PhotoBundle> list) {
        if (callback != null) {
            callback.onLoaded(list);
        }
    }
}
