/*
 * Shows an endlessly scrolling image banner made of a ViewPager, a row of indicator dots and a
 * description line, all from the layout inflated in init. setOnImageClickListener takes the image
 * URLs, descriptions and click listener, adds one dot per image and starts the pager at a huge
 * virtual page. The adapter and onPageSelected both turn a virtual page into a real index with
 * position % imgCount, so the pager seems to wrap both ways. count remembers the highlighted dot
 * so the next selection can shrink it again.
 */
package com.branoro.news.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.branoro.news.NewsContext;
import com.branoro.news.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义广告条
 */
public class MyViewPager extends LinearLayout implements ViewPager.OnPageChangeListener{

    private ViewPager vp;
    private TextView tv, tv_desc;
    private MyPagerAdapter adapter;
    private LinearLayout ll,ll_point;
    /**
     * Real index of the highlighted dot and the shown description; it is 0 until the first page
     * change.
     */
    private int count;
    private List<String> descs=new ArrayList<>();
    private List<String> imgPaths=new ArrayList<>();
    private LayoutParams params;
    private ImageView[] imgs;
    private View rootView;
    private View pointView;
    private int imgCount;
    ImageCycleViewListener imageOnClickListener;

    public MyViewPager(Context context) {
        super(context);
        init(context);
    }

    public MyViewPager(Context context, AttributeSet attr) {
        super(context, attr);
        init(context);
    }

    public MyViewPager(Context context, AttributeSet attr, int arg) {
        super(context, attr, arg);
        init(context);
    }

    /**
     * 初始化控件
     */
    private void init(Context context) {
        rootView = View.inflate(context, R.layout.item_viewpager, null);
        addView(rootView);
        vp=(ViewPager) rootView.findViewById(R.id.vp);
        tv=(TextView) rootView.findViewById(R.id.tv);
        tv_desc=(TextView) rootView.findViewById(R.id.tv_desc);
        ll=(LinearLayout) rootView.findViewById(R.id.ll);
        ll_point=(LinearLayout) rootView.findViewById(R.id.ll_point);
    }

    /**
     * A null iv gets a new center-cropped ImageView that loads path with viewpager_bg as its
     * placeholder and reports clicks with the real index.
     */
    private ImageView getImageView(ImageView iv, String path, final int position){
        if(iv==null){
            iv=new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ((NewsContext) getContext().getApplicationContext()).loadUrlImage(iv,path,R.drawable.viewpager_bg);

            iv.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    imageOnClickListener.onImageClick(position%imgCount, v);
                }
            });
        }
        // A View can have only one parent, and addView throws IllegalStateException on a view that
        // still has one, so it is detached first.
        if(iv.getParent()!=null){
            ((ViewGroup)iv.getParent()).removeView(iv);
        }
        vp.addView(iv);
        return iv;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {}

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        // With 4 images, virtual page 1073741825 becomes index 1. This listener is registered only
        // when imgCount > 0, so the modulo never divides by zero.
        arg0 = arg0 % imgCount;
        // The old dot returns to the small disabled 6x6 form before the new one grows to 10x10.
        // descs needs an entry for every real index.
        params = new LayoutParams(6,6);
        params.setMargins(8, 0, 0, 0);
        ll_point.getChildAt(this.count).setLayoutParams(params);
        ll_point.getChildAt(this.count).setEnabled(false);

        params = new LayoutParams(10,10);
        params.setMargins(8, 0, 0, 0);
        ll_point.getChildAt(arg0).setLayoutParams(params);
        ll_point.getChildAt(arg0).setEnabled(true);

        tv_desc.setText(descs.get(arg0));
        this.count = arg0;
    }

    /**
     * 点击事件监听
     * @param imgUrls 图片路径
     * @param descs 图片描述
     * @param listener 自定义点击事件
     */
    public void setOnImageClickListener(List<String> imgUrls,List<String> descs,ImageCycleViewListener listener,boolean is2Sec){
        // The lists are kept by reference, not copied, so destory empties the caller's lists too.
        this.imgPaths=imgUrls;
        this.descs=descs;
        this.imageOnClickListener=listener;
        this.imgCount=this.imgPaths.size();
        if(this.imgCount > 0){
            setVisibility(View.VISIBLE);
            imgs=new ImageView[imgCount];
            //设置点的数量
            for(int i=0;i<imgCount;i++){
                //代码动态生成图片点
                pointView=new View(getContext());
                pointView.setBackgroundResource(R.drawable.point_bg);
                params=new LayoutParams(6,6);
                params.setMargins(8, 0, 0, 0);
                pointView.setEnabled(false);
                ll_point.addView(pointView,params);
            }
            vp.setOnPageChangeListener(this);
            // The dots exist by this point. On a first call count is 0, so the first image's dot
            // and description are shown.
            ll_point.getChildAt(count).setEnabled(true);
            tv_desc.setText(this.descs.get(count));
            adapter=new MyPagerAdapter();
            vp.setAdapter(adapter);
            //从中间位置开始（对齐到第一张图），使左右两个方向都可以一直滑动
            int indexP=(Integer.MAX_VALUE/2)-(Integer.MAX_VALUE/2)%this.imgCount;
            vp.setCurrentItem(indexP);

        }else {
            setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Drops the view references and empties both lists, so the banner cannot be used after this
     * call.
     */
    public void destory(){
        try {
            rootView=null;
            pointView=null;
            vp=null;
            tv=null;
            tv_desc=null;
            ll=null;
            ll_point=null;
            adapter=null;
            if(this.descs != null){
                this.descs.clear();
                this.descs=null;
            }
            if(this.imgPaths!=null){
                this.imgPaths.clear();
                this.imgPaths=null;
            }
            imgs=null;
            params=null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 轮播图片监听
     */
    public interface ImageCycleViewListener{
        /**
         * 单击图片事件
         * @param position 位置
         * @param imageView 图片
         */
        void onImageClick(int position, View imageView);
    }


    /**
     * Reports Integer.MAX_VALUE pages to give the endless scroll. isViewFromObject compares by
     * identity because instantiateItem returns the page view itself.
     */
    class MyPagerAdapter extends PagerAdapter{

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A single image serves every page from index 0. The adapter is installed only when
            // imgCount > 0.
            if(imgCount<=1){
                return getImageView(imgs[0], imgPaths.get(0),0);
            }else{
                return getImageView(imgs[position%imgCount], imgPaths.get(position%imgCount), position%imgCount);
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Each page has a view of its own, so the destroyed page's view is the one removed.
            vp.removeView((View) object);
        }
    }

    public ViewPager getVp(){
        return vp;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
