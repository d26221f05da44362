/*
 * Shows the home advertising banner and a location name. initData puts the position name into the
 * label and starts a network request for home data. When the response holds a non-empty slider
 * list, the fragment keeps those slider records and their image URLs in two parallel lists, feeds
 * the URLs to the banner and opens a web-page screen when a slide is tapped. initUI sets the
 * banner height from the screen height. ButterKnife binds the two view fields in onCreateView and
 * releases them in onDestroyView, so late callbacks must check the banner for null.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.App;
import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.home.model.NewHomeBean;
import com.synero.zhongsheng.ui.home.model.SliderImg;
import com.synero.zhongsheng.ui.loadhtml.LoadEmptyHtmlActivity;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.glideutil.GlideBannerImageLoader;
import com.junmu.zy.R;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class AdvFragment extends BaseFragment {

    @BindView(R.id.main_content_banner)
    Banner mainContentBanner;

    @BindView(R.id.farm_or_area_name)
    TextView farmOrAreaName;

    /**
     * Image URLs in slide order. Each entry matches the slider record at the same index in
     * sliderImgs.
     */
    List<String> imageUrls=new ArrayList<>();
    /**
     * Slider records kept so a tapped slide's position can be mapped back to its name and page
     * URL.
     */
    private List<SliderImg> sliderImgs=new ArrayList<>();

    public void loadHomeData(){

        HttpMethods.getInstance().getNewHomeData(new ProgressSubscriber<>(new SubscriberOnNextListener<NewHomeBean>() {
            @Override
            public void onNext(NewHomeBean bean) {
                if (bean!=null){
                    // Every non-null response resets the app-wide debug flag to false, even when
                    // it has no slides.
                    App.isDebugMode=false;
                    bean.getCount();

                    // On a null or empty slider list nothing is cleared, so the banner keeps the
                    // slides it already had.
                    if (bean.getSliderImgList()!=null&&bean.getSliderImgList().size()!=0){
                        // Both lists are cleared and refilled from the same source list so their
                        // indexes stay aligned for the click handler.
                        imageUrls.clear();
                        sliderImgs.clear();
                        sliderImgs.addAll(bean.getSliderImgList());
                        for (SliderImg imgUrl:bean.getSliderImgList()){
                            imageUrls.add(imgUrl.getImgUrl());//需要展示的图片
                        }
                        // The banner is null once onDestroyView has unbound the view, which
                        // happens if the response arrives after the view is gone.
                        if (mainContentBanner!=null){
                            try {
                                if (imageUrls.size()==0){
                                    mainContentBanner.setVisibility(View.GONE);
                                }else {
                                    //设置图片加载器
                                    mainContentBanner.setImageLoader(new GlideBannerImageLoader());
                                    //设置图片集合
                                    mainContentBanner.setImages(imageUrls);
                                    // Each slide stays for 5000 ms before the banner moves on.
                                    mainContentBanner.setDelayTime(5000);
                                    mainContentBanner.setOnBannerListener(new OnBannerListener() {
                                        @Override
                                        public void OnBannerClick(int position) {
                                            LogUtils.i("--点击的item=="+position);
                                            // The position indexes sliderImgs directly: tapping
                                            // the third slide gives position 2 and opens
                                            // sliderImgs.get(2)'s name as "title" and its page as
                                            // "url".
                                            Intent intent = new Intent(context, LoadEmptyHtmlActivity.class);
                                            intent.putExtra("title",sliderImgs.get(position).getSliderName());
                                            intent.putExtra("url",sliderImgs.get(position).getHtmlUrl());
                                            startActivity(intent);
                                        }
                                    });
                                    mainContentBanner.setFocusable(true);
                                    mainContentBanner.setFocusableInTouchMode(true);
                                    mainContentBanner.requestFocus();
                                    //banner设置方法全部调用完毕时最后调用
                                    mainContentBanner.start();
                                }
                            }catch (Exception e){
                                // Any exception while configuring the banner is only printed. The
                                // banner may be left partly set up and the user sees no message.
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // The API error's message is shown as a toast. The ProgressSubscriber gets the
                // fragment's context for its progress display.
                showToast(e.message);
            }
        },context));
    }

    @Override
    public int getContentViewId() {
        return R.layout.adv_fragment_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        // The position name is read from the login state at display time. A null position type
        // here would throw before the data request starts.
        farmOrAreaName.setText(LoginUtils.getPositionType().getPositionName());
        loadHomeData();
    }

    @Override
    public void initUI() {
        // The banner height is 17.708% of the screen height, truncated to an int: a 1920-pixel
        // screen gives 1920 × 0.17708 = 339.99, so 339.
        int height= (int) (ScreenUtil.getScreenHeight(getContext())*0.17708f);
        LogUtils.i("--屏幕宽高度=="+ScreenUtil.getScreenWidth(getContext())+"=height="+ScreenUtil.getScreenHeight(getContext())+"=banner.height="+height);
        // The cast requires the banner's parent to be a LinearLayout. With any other parent it
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) mainContentBanner.getLayoutParams();
        layoutParams.height=height;
        mainContentBanner.setLayoutParams(layoutParams);
    }

    Unbinder unbinder13;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view= super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can null the bound fields.
        unbinder13 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the banner and label fields. A second unbind would throw
        // IllegalStateException.
        unbinder13.unbind();
    }
}
