/*
 * Keeps one Baidu LocationClient in a singleton that is created on the first getInstance call.
 * Creating it sets up a high-accuracy, GPS-enabled request in bd09ll coordinates with address
 * lookup, and starts it at once. The inner bdLocationListener forwards usable fixes to the
 * OnLocationListener that was set last. onStart sets that listener, registers the inner listener
 * again and restarts the client; onStop stops it, and onDesrtoy also unregisters the inner
 * listener.
 */
package com.zalranex.dangjiang.haigong.map;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.zalranex.dangjiang.haigong.utils.ExampleApplication;

public class MapManage {
    private static MapManage mMapManage;
    private LocationClient mLocationClient = null;

    private MapManage(){
        init();
    }

    public static MapManage getInstance(){
        if(mMapManage==null){
            mMapManage = new MapManage();
        }
        return mMapManage;
    }

    /**
     * 初始化
     */
    private void init(){
        mLocationClient = new LocationClient(ExampleApplication.getBaseApp());
        //注册监听
        mLocationClient.registerLocationListener(bdLocationListener);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // A scan span of 0 asks for a single fix per start instead of periodic updates, so each
        // onStart gives one new result.
        option.setScanSpan(0);
        option.setCoorType("bd09ll");
        //获取地址
        option.setIsNeedAddress(true);
        //使用gps
        option.setOpenGps(true);
        mLocationClient.setLocOption(option);
        // The client starts before any OnLocationListener is set, so a fix that arrives while none
        // is set is dropped by the null check below.
        mLocationClient.start();
    }


    /**
     * 销毁地图
     */
    public void onDesrtoy(){

        onStop();
        //取消注册监听
        mLocationClient.unRegisterLocationListener(bdLocationListener);
    }

    /**
     * 停止定位
     */
    public void onStop(){
        mLocationClient.stop();
    }

    /**
     * 开始定位
     */
    public void onStart(OnLocationListener locationListener){
        setOnLocationListener(locationListener);
        //重新注册监听(销毁后可能已取消注册)
        mLocationClient.unRegisterLocationListener(bdLocationListener);
        mLocationClient.registerLocationListener(bdLocationListener);
        mLocationClient.start();
    }

    //百度地图监听
    BDLocationListener bdLocationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Because address lookup is requested, a fix with coordinates but an empty address
            // string counts as unusable and never reaches the caller.
            if(bdLocation == null || TextUtils.isEmpty(bdLocation.getAddrStr())){
                return;
            }
            if(mOnLocationListener!=null){
                mOnLocationListener.onReceiveLocation(bdLocation);
            }
        }

    };


    /**
     * Only one callback is held, so a later setOnLocationListener or onStart replaces the earlier
     * one.
     */
    private OnLocationListener mOnLocationListener = null;

    public void setOnLocationListener(OnLocationListener l) {
        this.mOnLocationListener = l;
    }

    public interface OnLocationListener {
        public void onReceiveLocation(BDLocation location);
    }
}
