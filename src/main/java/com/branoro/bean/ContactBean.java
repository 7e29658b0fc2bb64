/*
 * Wraps contact-related operations behind one process-wide instance. That instance holds the DAO
 * for the contact-user mapping table and a lazily built REST client. The client's base URL can be
 * overridden by init through shared preferences; static helpers build system-contacts insert or
 * edit intents. init must run before the first getRxRestClient call for its URL to take effect,
 * because the client is built once and then cached. addContacts returns an Observable, so the
 * blocking photo download runs only when the caller subscribes, and on the caller's thread.
 */
package com.branoro.bean;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.drarezo.base.BaseApplication;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.IMMessageJsonDeserializer;
import com.drarezo.log.MLog;
import com.drarezo.util.ConvertUtils;
import com.drarezo.util.URLParser;
import com.branoro.commonui.CommonApplication;
import com.branoro.database.dao.ContactUserMapDao;
import com.branoro.database.factory.OrgDaoFactory;
import com.branoro.map.sdk.rest.interceptor.MapRestInterceptor;
import com.branoro.model.OrganizationUser;
import com.branoro.rest.McUidInterceptor;
import com.branoro.rest.RxImRestClient;

import lib.common.rest.client.RestClientFactory;
import lib.config.AppUrls;

import io.reactivex.Observable;

import java.io.File;
import java.net.MalformedURLException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Description: 联系人相关的接口类
 */
public class ContactBean {

    /**
     * Process-wide instance created by getInstance with the application context, so it never holds
     * an activity.
     */
    @SuppressLint("StaticFieldLeak")
    public static ContactBean instance;
    /**
     * Set in the constructor and cleared by destroy; isFriend, delete and removeContact all go
     * through it, so none of them may run after destroy.
     */
    @SuppressLint("StaticFieldLeak")
    public ContactUserMapDao contactUserMapDao;
    
    /**
     * Preference file and key under which init stores the contact base URL that getRxRestClient
     * reads.
     */
    public static final String PREF_NAME = "contact_pref";
    public static final String URL_KEY = "contact_url";
    /**
     * Built on the first getRxRestClient call and reused afterwards; it stays bound to whatever
     * base URL was in effect at that moment.
     */
    public RxImRestClient rxRestClient = null;
    public RxImRestClient backupRxRestClient = null;

    public ContactBean(Context context) {
        contactUserMapDao = OrgDaoFactory.getContactUserMapDao(context);
    }

    /**
     * Double-checked creation under the class lock; the application context is passed so the
     * singleton does not keep the caller's activity or service alive.
     */
    public static ContactBean getInstance(Context context) {
        if (instance == null) {
            synchronized (ContactBean.class) {
                if (instance == null) {
                    instance = new ContactBean(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Normalises the URL through URLParser and stores it; a malformed URL is only printed, leaving
     * any previously stored URL in place.
     */
    public static void init(String url) {
        SharedPreferences prefs = BaseApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        try {
            URLParser urlParser = new URLParser(url);
            String finalUrl = urlParser.toStringWithOutEncode();
            prefs.edit().putString(URL_KEY, finalUrl).apply();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

    }

    public void destroy() {
        contactUserMapDao = null;
    }

    public RxImRestClient getRxRestClient() {
        if (rxRestClient == null) {
            // Both timeouts are 30 seconds, and the two interceptors are added as network
            // interceptors, so they act on each request as it goes to the network.
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                    .readTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .addNetworkInterceptor(new MapRestInterceptor())
                    .addNetworkInterceptor(new McUidInterceptor());
            // A custom deserializer is registered so IMMessage values in responses are parsed by
            // IMMessageJsonDeserializer rather than by Gson's default field mapping.
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(IMMessage.class, new IMMessageJsonDeserializer());
            Gson gson = gsonBuilder.create();

            String url = AppUrls.getBaseUrl();
            SharedPreferences prefs = CommonApplication.getAppContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            // The stored URL wins; AppUrls.getBaseUrl is used only when init has never saved one.
            String contactUrl = prefs.getString(URL_KEY, url);
            if(!contactUrl.endsWith(File.separator)) {
                contactUrl = contactUrl + File.separator;
            }
            rxRestClient = new RestClientFactory.RestClientBuilder()
                    .client(httpClientBuilder)
                    .gson(gson)
                    .baseUrl(contactUrl)
                    .create(RxImRestClient.class);
        }
        return rxRestClient;
    }

    /**
     * True when the DAO holds a row linking friendId to myId.
     */
    public boolean isFriend(String friendId, String myId) {
        return contactUserMapDao.isExist(friendId, myId);
    }

    /**
     * Clears the mapping table through the DAO; a SQLException is logged and swallowed, so callers
     * get no failure signal.
     */
    public void delete() {
        try {
            contactUserMapDao.delete();
        } catch (SQLException e) {
            MLog.e(e);
        }
    }

    /**
     * Builds an ACTION_INSERT intent pre-filled from the user, leaving out name and email when
     * they are empty. Nothing is downloaded until subscription; then doOnNext fetches the photo
     * and attaches it before the intent is emitted.
     */
    public static Observable<Intent> addContacts(Context context, final OrganizationUser user, String phone) {
        //创建一个意图
        Intent addContactIntent = new Intent(Intent.ACTION_INSERT);
        addContactIntent.setDataAndType(Uri.withAppendedPath(ContactsContract.AUTHORITY_URI, "contacts"), "vnd.android.cursor.dir/person");
        //传入-联系人姓名
        if (!TextUtils.isEmpty(user.getCn()))
            //传入-联系人姓名
            addContactIntent.putExtra(ContactsContract.Intents.Insert.NAME, user.getCn());
        //传入-联系人邮箱
        if (!TextUtils.isEmpty(user.getMail()))
            //传入-联系人邮箱
            addContactIntent.putExtra(ContactsContract.Intents.Insert.EMAIL, user.getMail());
        if (!TextUtils.isEmpty(user.getMobile()))
            //传入-联系人电话
            addContactIntent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        if (!TextUtils.isEmpty(user.getMobile()))
            //传入-联系人公司
            addContactIntent.putExtra(ContactsContract.Intents.Insert.COMPANY, user.getDepartmentname());
        return Observable.just(addContactIntent)
                .doOnNext(intent -> {
                    if (!TextUtils.isEmpty(user.getPhoto())) {
                        try {
                            // Blocks up to 5 seconds for a 500x500 bitmap, so the subscriber must
                            // not run on the main thread. A timeout or load error lands in the
                            // catch below, and the intent is still emitted, just without a photo.
                            Bitmap image = Glide.with(context).asBitmap().load(user.getPhoto()).submit(500, 500).get(5, TimeUnit.SECONDS);

                            ArrayList<ContentValues> data = new ArrayList<ContentValues>();

                            ContentValues imgContentValues = new ContentValues();
                            // The photo goes in as JPEG bytes inside a single data row whose MIME
                            // type marks it as a contact photo.
                            byte[] bytes = ConvertUtils.bitmap2Bytes(image, Bitmap.CompressFormat.JPEG);

                            imgContentValues.put(ContactsContract.CommonDataKinds.Photo.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
                            imgContentValues.put(ContactsContract.CommonDataKinds.Photo.PHOTO, bytes);
                            data.add(imgContentValues);

                            // The DATA extra carries additional rows that the contacts app adds to
                            // the new contact.
                            intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, data);
                        } catch (Exception e) {
                            MLog.e(e);
                        }


                    }
                });
    }

    /**
     * Opens the system insert-or-edit screen with the phone filled in as a work number, so the
     * user can add it to an existing contact or create a new one.
     */
    public static void saveExist(Context context, String phone) {
        Intent addContactIntent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
        // 设置数据类型
        addContactIntent.setType("vnd.android.cursor.item/person");
        addContactIntent.setType("vnd.android.cursor.item/contact");
        addContactIntent.setType("vnd.android.cursor.item/raw_contact");
        addContactIntent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        addContactIntent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
        context.startActivity(addContactIntent);
    }

    /**
     * Removes the mapping between contact and owner; a SQLException is printed and otherwise
     * ignored.
     */
    public void removeContact(String contact, String owner) {
        try {
            contactUserMapDao.delete(contact, owner);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
