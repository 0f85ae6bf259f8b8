package com.dalsabex.laundry.snlstore.ordermanage.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.entity.Entity;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * 编辑图片: the photos of an item (extra item_images); each can be deleted. Returns the photos left in
 * photo_entity with the caller's position.
 */
public class EditPhotoActivity extends ToolBarActivity {

    private static final int REQUEST_CODE_DELETE = 1;

    @ViewInject(R.id.gv_edit_photo)
    private GridView gvEditPhoto;

    private ArrayList<String> images;
    private PhotoAdapter photoAdapter;
    private List<String> deleting = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_photo_act);
        ViewInjectUtils.inject(this);
        setCenterTitle("编辑图片");
        images = getIntent().getStringArrayListExtra("item_images");
        photoAdapter = new PhotoAdapter(this, images);
        gvEditPhoto.setAdapter(photoAdapter);
    }

    private void delete(String url) {
        deleting.add(url);
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(this));
        params.put("item_id", getIntent().getStringExtra("item_id"));
        params.put("url", url);
        requestHttpData(Constants.Urls.URL_POST_DELETE_CLOTHES_PHOTO, REQUEST_CODE_DELETE + deleting.size() - 1, FProtocol.HttpMethod.POST, params);
    }

    @Override
    protected void parseData(int requestCode, String data) {
        super.parseData(requestCode, data);
        Entity entity = Parsers.getEntity(data);
        if (entity.getCode() == 0) {
            images.remove(deleting.get(requestCode - REQUEST_CODE_DELETE));
            photoAdapter.notifyDataSetChanged();
            Intent intent = new Intent();
            intent.putExtra("position", getIntent().getIntExtra("position", 0));
            intent.putStringArrayListExtra("photo_entity", images);
            setResult(RESULT_OK, intent);
        } else {
            ToastUtil.shortShow(this, entity.getMsg());
        }
    }

    private class PhotoAdapter extends BaseAdapterNew<String> {

        PhotoAdapter(Context context, List<String> list) {
            super(context, list);
        }

        @Override
        protected void setViewData(View convertView, int position) {
            final String url = getItem(position);
            ImageView img = ViewHolder.get(convertView, R.id.iv_edit_photo);
            Glide.with(getContext()).load(url).into(img);
            ViewHolder.get(convertView, R.id.tv_edit_photo_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delete(url);
                }
            });
        }

        @Override
        protected int getResourceId(int position) {
            return R.layout.edit_photo_item;
        }
    }
}
