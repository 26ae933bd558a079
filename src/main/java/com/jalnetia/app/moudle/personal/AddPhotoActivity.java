/*
 * Lists photo albums and hands the choice either to SelectPhotoActivity or to the camera, passing
 * along the "from" tag it was started with. PhotoLoader fills the shared photos list
 * asynchronously, and the adapter wraps that same list, so notifyDataSetChanged shows the new
 * entries. For a capture, a MediaStore row is inserted first and its Uri is kept in imageUri. On
 * success, EventObject13 carries that Uri and the tag to subscribers and the screen closes. A
 * cancelled capture deletes the row again.
 */
package com.jalnetia.app.moudle.personal;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.enetbus.EventObject13;
import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import de.greenrobot.event.EventBus;

public class AddPhotoActivity extends BaseActivity {

    QTitleLayout titleView;

    ListView albumList;

    ImageView cameraImage;
    private PhotoLoader photoLoader;
    PhotoListAdapter adapter;
    /**
     * The adapter holds this very list instance, so it must be changed in place and never
     * reassigned.
     */
    private List<PhotoBundle> photos = new ArrayList<>();
    private String from;
    private Uri imageUri;


    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_add_photo);
    }

    @Override
    public void initView() {
        // The tag is read here because initIntentData is empty. Receivers compare it with their
        // own class name.
        from = getIntent().getStringExtra("from");
        titleView = (QTitleLayout) findView(R.id.titleView);
        albumList = (ListView) findView(R.id.lv_album);
        cameraImage = (ImageView) findView(R.id.iv_goto_camera);
        adapter = new PhotoListAdapter(context, photos);
        albumList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        loadPhotos();
    }

    private void loadPhotos() {
        photoLoader = PhotoLoader.newInstance();
        photoLoader.setContext(this);
        photoLoader.setCallback(new PhotoLoader.PhotoLoadCallback() {
            @Override
            public void onLoaded(List<PhotoBundle> list) {
                // Sorted by PhotoBundle's natural order, then appended to the existing list.
                Collections.sort(list);
                photos.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
        photoLoader.execute(false);
    }

    @Override
    public void initListener() {
        titleView.setOnLeftImageViewClickListener(new QTitleLayout.OnLeftClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        cameraImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContentValues values = new ContentValues();
                // The title comes from the current time in milliseconds, giving for instance
                // "master12345.jpg".
                values.put(MediaStore.Images.Media.TITLE, "master" + System.currentTimeMillis() + ".jpg");
                values.put(MediaStore.Images.Media.DESCRIPTION, "");
                // The inserted row gives the camera a target through EXTRA_OUTPUT. The Uri is kept
                // in a field because the camera result is checked only by its result code, and
                // onActivityResult reuses this Uri.
                imageUri = getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // Request code 1 is the one onActivityResult matches.
                startCamera(context, imageUri, 1);
            }
        });
        albumList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition delegates to the adapter built over photos.
                PhotoBundle photoBundle = (PhotoBundle) parent.getItemAtPosition(position);
                startSelectPhoto(context, photoBundle, from);
            }
        });
    }

    private void startSelectPhoto(Context context, PhotoBundle photoBundle, String from) {
        Intent intent = new Intent(context, SelectPhotoActivity.class);
        intent.putExtra("from", from);
        intent.putExtra(PhotoBundle.class.getSimpleName(), photoBundle);
        context.startActivity(intent);
    }

    private void startCamera(Activity activity, Uri imageUri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initIntentData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Posts the captured Uri with the tag, then closes this screen. Subscribers
                    // filter the event by the tag.
                    EventBus.getDefault().post(new EventObject13(imageUri,from));
                    finish();
                    break;
                default:
                    break;
            }
        } else if (requestCode == 1 && imageUri != null) {
            getContentResolver().delete(imageUri, null, null);
            imageUri = null;
        }
    }
}
