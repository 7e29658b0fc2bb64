/*
 * Three static entry points whose bodies are empty here, so calling any of them has no effect and
 * returns nothing.
 */
package com.branoro.utils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.drarezo.base.annotation.McAspect;

public class NetDiskUtil {

    @McAspect
    public static void toNetDiskShareList(FragmentActivity activity, String title, String uid){

    }

    @McAspect
    public static void showNetDiskItem(AppCompatTextView tvNetDisk){

    }

    @McAspect
    public static void clickNetDisk(FragmentActivity activity,String title,String uid){

    }
}
