package com.dalsabex.laundry.snlstore.ordermanage.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.entity.UploadAddPhotoEntity;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.IdentityHashMap;

/**
 * 添加照片: takes a photo of an item (extra item_id) with the camera and uploads it; returns the new
 * photo's url in upload_photo with the caller's position.
 */
public class AddPhotoActivity extends ToolBarActivity implements View.OnClickListener {

    private static final int REQUEST_CODE_CAMERA = 1;
    private static final int REQUEST_CODE_UPLOAD = 2;

    @ViewInject(R.id.tv_take_photo)
    private TextView tvTakePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_photo_act);
        ViewInjectUtils.inject(this);
        setCenterTitle("添加照片");
        tvTakePhoto.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK && data != null) {
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            IdentityHashMap<String, String> params = new IdentityHashMap<>();
            params.put("token", UserCenter.getToken(this));
            params.put("item_id", getIntent().getStringExtra("item_id"));
            params.put("image", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
            requestHttpData(Constants.Urls.URL_POST_CLOTHES_PHOTO, REQUEST_CODE_UPLOAD, FProtocol.HttpMethod.POST, params);
        }
    }

    @Override
    protected void parseData(int requestCode, String data) {
        super.parseData(requestCode, data);
        UploadAddPhotoEntity uploadAddPhotoEntity = Parsers.getUploadAddPhotoEntity(data);
        if (uploadAddPhotoEntity.getCode() == 0) {
            ArrayList<String> photos = new ArrayList<>();
            photos.add(uploadAddPhotoEntity.getResult().getUrl());
            Intent intent = new Intent();
            intent.putStringArrayListExtra("upload_photo", photos);
            intent.putExtra("position", getIntent().getIntExtra("position", 0));
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtil.shortShow(this, uploadAddPhotoEntity.getMsg());
        }
    }
}
