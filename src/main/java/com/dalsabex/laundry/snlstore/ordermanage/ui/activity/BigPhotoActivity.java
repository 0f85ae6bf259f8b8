package com.dalsabex.laundry.snlstore.ordermanage.ui.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.List;

/**
 * 查看图片: the photos (extra imagePath) full size, one a page, opened at imagePosition.
 */
public class BigPhotoActivity extends ToolBarActivity {

    @ViewInject(R.id.vp_big_photo)
    private ViewPager vpBigPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.big_photo_act);
        ViewInjectUtils.inject(this);
        final List<String> images = getIntent().getStringArrayListExtra("imagePath");
        setCenterTitle("查看图片");
        vpBigPhoto.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(BigPhotoActivity.this);
                Glide.with(BigPhotoActivity.this).load(images.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vpBigPhoto.setCurrentItem(getIntent().getIntExtra("imagePosition", 0));
    }
}
