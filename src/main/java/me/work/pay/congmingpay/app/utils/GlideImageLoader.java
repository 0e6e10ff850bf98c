/*
 * Image loader for a banner that loads each image with Glide and applies a chosen scale type,
 * FIT_XY by default.
 */
package me.work.pay.congmingpay.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader{

    /**
     * Public and read on every displayImage call, so a change applies to images loaded after it.
     */
    public ImageView.ScaleType type;
    public GlideImageLoader() {
        this.type = ImageView.ScaleType.FIT_XY;
    }

    public GlideImageLoader(ImageView.ScaleType type) {
        this.type = type;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //Glide 加载图片简单用法
        imageView.setScaleType(type);
        // Empty RequestOptions leaves all of Glide's defaults in place; path may be any source
        // Glide can load.
        Glide.with(context).load(path).apply(new RequestOptions()).into(imageView);
    }
}
