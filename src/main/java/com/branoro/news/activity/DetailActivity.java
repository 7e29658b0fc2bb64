/*
 * Shows one news article or notice inside a WebView whose page is a bundled HTML template, and
 * drives that page from native code through javascript: calls. onCreate reads the article ids from
 * the intent, configures the WebView and loads the template; when the page finishes, getData picks
 * one of two detail endpoints by flag, and refreshUi either renders the content directly (flag
 * "1") or first fetches page one of the comments, after which refreshCommentUi renders content and
 * comments together. The page calls back through the MyContent bridge to open images, attachments
 * and user cards, or to ask for more comments. The token from getToken, and the count and
 * hasComment fields, are shared by the comment loading and sending paths.
 */
package com.branoro.news.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarezo.http.result.Result;
import com.branoro.news.R;
import com.branoro.news.R2;
import com.branoro.news.rest.request.Dto;
import com.branoro.news.rest.request.GetCommentRequest;
import com.branoro.news.rest.request.SetCommentRequest;
import com.branoro.news.rest.result.DetailResult;
import com.branoro.news.rest.result.NewsAddCommentResult;
import com.branoro.news.rest.result.NewsCommentResult;
import com.branoro.news.rest.result.NewsCommentResult.CommentData;
import com.branoro.news.rest.result.NewsDetailResult;
import com.branoro.news.rest.result.TokenResult;
import com.branoro.news.rest.result.TransFileResult;

import com.branoro.news.bean.NewsBean;
import com.branoro.news.util.LanguageUtil;
import com.drarezo.util.ZipUtils;
import app.util.DateFormatUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on helpers it does not define, such as showLoading, hideTipsDialog, getAccessToken,
 * getServerPackageName, setToolbarTitle and bindToLifecycle, which are called unqualified from the
 * parent class.
 */
public class DetailActivity extends BaseNewsActivity {

    /**
     * Renders the template and receives all article and comment data as JavaScript calls, so
     * anything pushed before the page has finished loading has no functions to call.
     */
    @BindView(R2.id.wv)
    public WebView wv;

    /**
     * Kept hidden until content has been pushed to the page, either by refreshUi on the notice
     * path or by refreshCommentUi on the news path.
     */
    @BindView(R2.id.ll)
    public LinearLayout ll;

    /**
     * Overlay that holds the comment input; writeComment shows it, and cancel or a successful send
     * hides it again.
     */
    @BindView(R2.id.view_detail_comment)
    public RelativeLayout view_detail_comment;
    @BindView(R2.id.et_comment_detail)
    public EditText et_comment_detail;
    /**
     * Comment bar, hidden in onCreate when flag is "1" because notices take no comments.
     */
    @BindView(R2.id.ll_comment)
    public View ll_comment;
    /**
     * Shows count; refreshCommentUi rewrites it after each comment load, and a successful send
     * raises it by one.
     */
    @BindView(R2.id.tv_comment_all)
    public TextView tv_comment_all;

    //空页面
    @BindView(R2.id.emptyLayout)
    public View emptyLayout;
    /**
     * "1" selects the notice path (list endpoint, no comments); any other value selects the news
     * path with comments. onCreate calls equals on it, so it must be set by one of the two intent
     * sources.
     */
    public String flag;
    /**
     * Article id sent to both detail endpoints and appended to the share URL.
     */
    public String fdID;
    /**
     * Module id used for reading and posting comments; it is separate from fdID and is also
     * written into the share payload.
     */
    public String commentId;
    /**
     * pageNo is the 1-based comment page last requested; rowSize is the page size and also the end
     * test, since a page with fewer than 10 rows means there are no more.
     */
    public int pageNo = 1, rowSize = 10;
    /**
     * Share image; on share it is replaced by the first src attribute found in the article
     * content, if there is one.
     */
    public String imgurl;
    public InputMethodManager manager;
    public NewsDetailResult.NewsDetailData detailData;
    public NewsBean newsBean;
    /**
     * Article HTML split on the literal sequence CR LF TAB by refreshUi; the share handler scans
     * its pieces for an image source.
     */
    public String[] strs;
    /**
     * Total comment count: set from the server's row count on each non-empty page, and raised by
     * one locally after each successful send.
     */
    public int count = 0;
    /**
     * Becomes true once a comment page with rows has arrived; after that, a sent comment is
     * injected into the page rather than the list being reloaded.
     */
    public boolean hasComment = false;
    /**
     * SSO token that getToken fills in asynchronously; until that call succeeds, comment requests
     * carry an empty header value.
     */
    public String token = "";
    /**
     * Optional language override for the news detail request; empty or null falls back to
     * LanguageUtil.
     */
    public String langType;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Binding must come before any use of the @BindView fields, which are read a few lines
        // below.
        ButterKnife.bind(this);
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        newsBean = NewsBean.getInstance(this);
        // Plain extras come first; the JSON extra below may overwrite fdID, flag and commentId.
        fdID = getIntent().getStringExtra("fdID");
        flag = getIntent().getStringExtra("flag");
        imgurl = getIntent().getStringExtra("imgurl");
        commentId = getIntent().getStringExtra("commentId");
        langType = getIntent().getStringExtra("langType");
        detailData = new NewsDetailResult.NewsDetailData();
        // Started early so the token is usually in place before the first comment request, but
        // nothing waits for it.
        getToken();
        // If the JSON is present and parses, optString replaces all three values and a missing key
        // becomes an empty string; if parsing fails, the plain extras stay in place. For example,
        // an extra with only fdRelId gives an empty commentId.
        if (getIntent() != null && getIntent().hasExtra("extra")) {
            String extra = getIntent().getStringExtra("extra");
            if (!TextUtils.isEmpty(extra)) {
                try {
                    JSONObject json = new JSONObject(extra);
                    fdID = json.optString("fdRelId");
                    flag = json.optString("mideaType");
                    commentId = json.optString("fdRelNews");
                } catch (JSONException e) {
                    Log.e("MLog", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
        // Notices hide the comment bar and get their own toolbar title; every other flag value
        // gets the news title.
        if (flag.equals("1")) {
            ll_comment.setVisibility(View.GONE);
            setToolbarTitle(R.string.notice_detail);
        } else {
            setToolbarTitle(R.string.news_detail);
        }
        WebSettings setting = wv.getSettings();
        // JavaScript must be on for the MyContent bridge and for every javascript: call made from
        // the methods below.
        setting.setJavaScriptEnabled(true);
        setting.setAllowFileAccess(true);
        setting.setAllowContentAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // On API 16 and above, file URLs may not read other file URLs or other origins; file
            // and content access in general stays enabled.
            setting.setAllowFileAccessFromFileURLs(false);
            setting.setAllowUniversalAccessFromFileURLs(false);
        }
        // Clears the WebView cache, including disk files, before the template is loaded.
        wv.clearCache(true);
        wv.setWebChromeClient(new WebChromeClient());
        // Exposes the bridge to the page as the global object MyContent.
        wv.addJavascriptInterface(new MyContent(), "MyContent");
        wv.loadUrl("file:///android_asset/detail.html");
        // getData runs on page finish so the template's functions exist before data is pushed into
        // them; each finished page load starts a fresh fetch.
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                getData();
            }
        });

    }

    /**
     * Runs on the io scheduler with no observeOn, so token is written from a background thread.
     * The token is taken from the message field only when the wrapper reports success, data is
     * present and the result code is 0.
     */
    private void getToken() {
        newsBean.getRestClient().getToken("mas.token.getSsoToken", getAccessToken())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Consumer<Result<TokenResult>>() {
                            @Override
                            public void accept(Result<TokenResult> s) throws Exception {
                                if (s.isSuccess() && s.getData() != null && s.getData().getResult() == 0) {
                                    token = s.getData().getMsg();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            // Failures are ignored, so token keeps its previous value, which is
                            // empty on first use.
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the share menu; its action is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.news_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Tears down the WebView and detaches it from its parent before the activity's own
        // teardown runs.
        wv.removeAllViews();
        wv.destroy();
        ViewGroup parent = (ViewGroup) wv.getParent();
        parent.removeView(wv);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share builds a title, a short plain-text description, a link and an image from the
        // loaded article, then hands them to startShareActivity.
        if (item.getItemId() == R.id.action_share) {
            if (detailData != null) {
                String title = detailData.getFdTitle();
                String content = null;
                if (!TextUtils.isEmpty(detailData.getFdContentMain())) {
                    // HTML is turned into plain text first. Text longer than 25 characters is cut
                    // to its first 20, so 30 characters become 20, while 24 characters stay whole;
                    // the result is then trimmed.
                    content = Html.fromHtml(detailData.getFdContentMain()).toString();
                    if (content.length() > 25) {
                        content = content.substring(0, 20);
                    }
                    content = content.trim();
                }
                // The link is a fixed prefix string resource followed by the article id.
                String url = getString(R.string.mip_news_detail_url) + fdID;
                // Uses the first piece that contains "src=" and, within it, the first
                // space-separated token that has it, taking the text between the token's first and
                // last double quote. For example, src="img/a.png" gives img/a.png, which has no
                // "http" and so becomes base_url + img/a.png; both breaks stop after that first
                // match.
                if (strs != null) {
                    for (String s : strs) {
                        if (s.contains("src=")) {
                            String[] strArray = s.split(" ");

                            for (String st : strArray) {
                                if (st.contains("src=")) {
                                    String src = st.substring(st.indexOf("\"") + 1, st.lastIndexOf("\""));
                                    if (src.contains("http")) {
                                        imgurl = src;
                                    } else {
                                        imgurl = getString(R.string.base_url) + src;
                                    }
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }
                try {
                    // The payload uses the same three keys onCreate reads from the JSON extra, so
                    // a shared link can reopen this article; option is set to "detail".
                    JSONObject json = new JSONObject();
                    json.put("fdRelId", fdID);
                    json.put("fdRelNews", commentId);
                    json.put("option", "detail");
                    json.put("mideaType", flag);
                    startShareActivity(2, getPackageName(), json.toString(), title, content, imgurl, url, 1);

                } catch (Exception e) {
                    Log.e("MLog", e.getMessage());
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the input overlay, focuses the field and asks for the soft keyboard.
     */
    @OnClick(R2.id.tv_comment)
    public void writeComment() {
        view_detail_comment.setVisibility(View.VISIBLE);
        et_comment_detail.requestFocus();
        manager.showSoftInput(et_comment_detail, InputMethodManager.SHOW_IMPLICIT);
    }

    @OnClick(R2.id.tv_cancel)
    public void cancleComment() {
        // Hides the keyboard and the overlay; the typed text is kept for the next time it opens.
        manager.hideSoftInputFromWindow(et_comment_detail.getWindowToken(), 0);
        view_detail_comment.setVisibility(View.GONE);
    }

    @OnClick(R2.id.tv_send)
    public void sendComment() {
        // Surrounding whitespace is trimmed, so input made only of spaces counts as empty and
        // triggers the toast rather than a request.
        final String content = et_comment_detail.getText().toString().trim();

        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, R.string.notext, Toast.LENGTH_SHORT).show();

        }
        else {
            sendComment(content);
        }
    }

    /**
     * Copies the raw detail resource to path/detail.zip in 8 KB chunks; FileOutputStream truncates
     * an existing file, so an earlier copy is overwritten. IO errors are logged and not thrown.
     */
    public void copyRawToSd(String path) {
        InputStream mInput = getResources().openRawResource(R.raw.detail);
        try {
            //创建指定路径的文件对象
            path = path + "/detail.zip";
            // createNewFile only runs when the file is missing; the stream below would create it
            // anyway.
            File filesPath = new File(path);
            //创建一个空文件
            if (!filesPath.exists()) {
                filesPath.createNewFile();
            }
            //把文件写入sd卡
            FileOutputStream mOutput = new FileOutputStream(path);
            byte[] mBuffer = new byte[8192];
            int mlen = 0;
            //读取文件数据
            while ((mlen = mInput.read(mBuffer)) > 0) {
                //往sd卡空文件中写入数据
                mOutput.write(mBuffer, 0, mlen);
            }
            //关闭输入输出流
            mOutput.close();
            mInput.close();

        } catch (FileNotFoundException e) {
            Log.e("MLog", e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            Log.e("MLog", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Uses the app's external files directory when storage is mounted and that directory is
     * available, and the internal files directory otherwise, so the result is never null.
     */
    public String getStoragePath() {
        //判断sdcard是否存在
        File filesDir = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //获取应用程序关联目录
            filesDir = getExternalFilesDir(null);
            if (filesDir == null) {
                filesDir = this.getFilesDir();
            }

        } else {
            //获取程序私有目录
            filesDir = this.getFilesDir();

        }

        return filesDir.getAbsolutePath();

    }

    /**
     * Used once comments are already shown: it raises count, closes the input and adds the new
     * comment to the top of the list on the page without reloading it. A null or failed result
     * only shows the failure toast.
     */
    public void disposeMessage(NewsAddCommentResult newsAddCommentResult) {
        if (newsAddCommentResult != null && newsAddCommentResult.isSuccess()) {
            tv_comment_all.setText(String.valueOf(++count));
            manager.hideSoftInputFromWindow(et_comment_detail.getWindowToken(), 0);
            view_detail_comment.setVisibility(View.GONE);
            JSONObject mJson = new JSONObject();

            try {
                mJson.put("date", "刚刚");
                // The avatar URL is the avatar prefix plus the current user's id, with the current
                // time appended so each generated URL differs.
                mJson.put("img", getString(R.string.news_avatar_url) + getLastUid() + "&timeStamp=" + System.currentTimeMillis());
                mJson.put("name", getLastName());
                mJson.put("content", et_comment_detail.getText().toString());
                mJson.put("jid", getLastUid());

            } catch (JSONException e) {
                Log.e("MLog", e.getMessage());
                e.printStackTrace();
            }
            String com = mJson.toString();
            et_comment_detail.setText("");
            // The JSON object text is placed directly into the call as a JavaScript object
            // literal.
            wv.loadUrl("javascript:addCommentsToTop(" + com + ")");
            Toast.makeText(this, getString(R.string.comment_success), Toast.LENGTH_SHORT).show();

        }
        else {
            Toast.makeText(this, R.string.comment_fail, Toast.LENGTH_SHORT).show();
        }
    }

    public void initSDData(final String path) {
        // On the io thread this copies the zip, makes sure the detail folder exists, unzips into
        // it and waits one second; subscribeOn and observeOn move the work off the main thread and
        // the result back onto it.
        final Observable<Void> mo = Observable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                copyRawToSd(path);
                if (!new File(path + "/detail").exists()) {
                    new File(path + "/detail").mkdirs();
                }
                ZipUtils.unzipFile(path + "/detail.zip", path + "/detail");
                Thread.sleep(1000);
                return null;
            }
        });
        mo.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Void>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Void aVoid) {

                loadWeb();
            }

            @Override
            public void onError(Throwable e) {
                // Failures in copying, unzipping or the wait are only logged.
                Log.e("MLog", e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Loads the extracted template from storage rather than the asset copy, and attaches a client
     * that calls getData when that page finishes.
     */
    public void loadWeb() {
        String filePath = "file://" + getStoragePath() + "/detail/detail.html";

        wv.loadUrl(filePath);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                getData();

            }
        });
    }

    public void getData() {
        showLoading();
        // TextUtils.equals also accepts a null flag, so that case takes the news path.
        if (TextUtils.equals("1", flag)){
            getMip3Detail();
        }else{
            getMip4Detail();
        }
    }


    /**
     * Its methods are called from page script as MyContent.name(...); they start other screens
     * through actions prefixed with the server package name.
     */
    public class MyContent {


        /**
         * Opens the picture viewer with all image URLs from the page and the index of the one
         * tapped.
         */
        @JavascriptInterface
        public void readBigImg(int currentPos, String[] urls) {

            Intent intent = new Intent();
            intent.setAction(getServerPackageName() + ".PicViewerActivity");
            intent.putExtra("urls", urls);
            intent.putExtra("url_pos", currentPos);

            startActivity(intent);
        }

        @JavascriptInterface
        public void getMoreComments() {
            // the bridge calls on its own thread; pageNo and the screen belong to the main thread
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // true means the next page is requested and appended, not page one reloaded.
                    getCommentData(true);
                }
            });
        }

        /**
         * Picks a viewer by the lower-cased extension: png, jpg and jpeg open the picture viewer,
         * txt opens the text viewer, and anything else is sent to the server for conversion into
         * page images.
         */
        @JavascriptInterface
        public void openFile(String name, String ext) {
            String fileName = name;
            switch (ext.toLowerCase()) {
                case "png":
                case "jpg":
                case "jpeg": {
                    //图片查看
                    Intent intent = new Intent();
                    intent.setAction(getServerPackageName() + ".PicViewerActivity");
                    // The download URL is base_url, a fixed download path and the stored file
                    // name; one URL at index 0.
                    intent.putExtra("urls", new String[]{getString(R.string.base_url) + "restful/mip4download/YOUR_APP_KEY/mip-bucket/" + name});
                    intent.putExtra("url_pos", 0);

                    startActivity(intent);
                }
                break;
                case "txt":
                    Intent intent = new Intent();
                    intent.setAction(getServerPackageName() + ".TxtDisplayActivity");
                    // The text viewer gets the same download URL, plus the name as identifier and
                    // a fixed title.
                    intent.putExtra("txt_url", getString(R.string.base_url) + "restful/mip4download/YOUR_APP_KEY/mip-bucket/" + name);
                    intent.putExtra("txt_identifier", name);
                    intent.putExtra("txt_title", "附件");
                    startActivity(intent);
                    break;
                default: {
                    showLoading();
                    // The conversion request runs on io, is bound to the activity lifecycle and
                    // delivers on the main thread, where the dialog is hidden first.
                    newsBean.getRestClient().getFileTransUrl(getAccessToken(), ext, fileName)
                            .subscribeOn(Schedulers.io())
                            .compose(DetailActivity.this.<TransFileResult>bindToLifecycle())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<TransFileResult>() {
                                @Override
                                public void accept(TransFileResult result) throws Exception {
                                    hideTipsDialog();
                                    if (result != null) {
                                        // Result code 1 means converted: page URLs are collected
                                        // in server order, skipping null pages or URLs, and passed
                                        // as an array to the PDF pager. Any other code gives the
                                        // unsupported-type toast, and a null result gives the
                                        // conversion-failed toast.
                                        if (result.getResult() == 1) {// pdf转换成功
                                            List<String> urlList = new ArrayList<>();
                                            for (TransFileResult.Page item : result.getPages()) {
                                                if (item != null && item.getUrl() != null) {
                                                    urlList.add(item.getUrl());
                                                }
                                            }

                                            Intent intent = new Intent(getServerPackageName() + ".PdfPagerActivity");
                                            intent.putExtra("urlArray", urlList.toArray(new String[0]));
                                            startActivity(intent);


                                        } else {
                                            Toast.makeText(DetailActivity.this, "对不起，暂不支持此类型文件查看", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {

                                        Toast.makeText(DetailActivity.this, "附件转换失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {

                                    // Errors only close the dialog; no message is shown.
                                    hideTipsDialog();

                                }
                            });

                }
            }
        }

        @JavascriptInterface
        public void getUserMessage(String uid) {
            Intent intent = new Intent();

            // Opens the contact card screen for the uid the page passes.
            intent.setAction(getServerPackageName() + ".vcard");

            intent.putExtra("uid", uid);
            startActivity(intent);
        }

    }

    /**
     * Turns each comment into an object with img, jid, name, title, date and content, and appends
     * them all with one addComments call.
     */
    public void showComment(List<CommentData.Comment> list) {
        JSONArray ja = new JSONArray();

        for (int i = 0; i < list.size(); i++) {
            JSONObject mJson = new JSONObject();
            String jid = "";
            if (!TextUtils.isEmpty(list.get(i).getFdUid())) {
                jid = list.get(i).getFdUid();
            }
            String url = "";
            // The avatar comes from the creator's uid when present, otherwise from a fixed
            // fallback id; the current time is then appended.
            if (!TextUtils.isEmpty(list.get(i).getFdUid())) {

                url = getString(R.string.news_avatar_url) + list.get(i).getFdUid();
            }
            else {

                url = getString(R.string.news_avatar_url) + "mipjt1";
            }
            url = url + "&timeStamp=" + System.currentTimeMillis();
            String title = "";
            String name = list.get(i).getDocCreatorName();
            // The title is the text after the last underscore of the department id, so "a_b_Sales"
            // gives "Sales"; without an underscore the whole id is used.
            if (!TextUtils.isEmpty(list.get(i).getFdDepartmentId())) {
                String departments = list.get(i).getFdDepartmentId();
                if (departments.contains("_")) {
                    title = departments.substring(departments.lastIndexOf("_") + 1, departments.length());
                } else {
                    title = departments;
                }
            }

            // An anonymous flag of 1 replaces the avatar with a fixed one (without the time
            // suffix), shows the anonymous label as the name and clears the title.
            if (list.get(i).getFdAnonymous() == 1) {
                url = getString(R.string.news_avatar_url) + "nidaye";
                name = getString(R.string.comment_anonymous);
                title = "";
            }

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            long fd_create_time = 0;
            // A zero or negative creation time is passed on as 0 before DateFormatUtil formats it.
            if (list.get(i).getDocCreateTime() > 0) {
                fd_create_time = list.get(i).getDocCreateTime();
            }
            String date = DateFormatUtil.formatTime(fd_create_time, "yyyy-MM-dd HH:mm:ss");
            String content = "";
            content = list.get(i).getFdReply();

            try {
                mJson.put("img", url);
                if (TextUtils.isEmpty(jid)) {
                    jid = "";
                }
                mJson.put("jid", jid);
                mJson.put("name", name);


                if (TextUtils.isEmpty(title)) {
                    title = "";
                }
                mJson.put("title", title);
                if (TextUtils.isEmpty(date)) {
                    date = "";
                }
                mJson.put("date", date);
                mJson.put("content", content);
                ja.put(mJson);

            } catch (JSONException e) {
                Log.e("MLog", e.getMessage());
                e.printStackTrace();
            }
        }
        wv.loadUrl("javascript:addComments(" + ja.toString() + ")");
    }

    /**
     * Decodes a fixed set of entities in one pass and strips CR, LF, tab and the curly-quote
     * entities, so the content fits in a single-line JavaScript argument. &lt; and &gt; are
     * handled before &amp;, so "&amp;lt;" turns into "&lt;" and not into "<". "&qpos;" is mapped
     * to an apostrophe.
     */
    public String turnString(String input) {
        input = input.replace("&lt;", "<");
        input = input.replace("&gt;", ">");

        input = input.replace("&amp;", "&");

        input = input.replace("&nbsp;", " ");

        input = input.replace("&quot;", "\"");

        input = input.replace("&qpos;", "'");
        input = input.replace("\n", "");
        input = input.replace("\t", "");
        input = input.replace("\r", "");
        input = input.replace("&rdquo;", "");
        input = input.replace("&ldquo;", "");

        return input;
    }

    /**
     * Gathers title, time, content, author, hits, attachments and localized labels into one object
     * inside an array, then calls showComments with the flag before initContent. Any exception is
     * logged and nothing is sent to the page.
     */
    public void showContent(boolean showComment) {
        try {
            String docSubject = this.detailData.getFdTitle();
            // A positive time is formatted as yyyy-MM-dd HH:mm; otherwise the raw number is shown,
            // for example "0".
            String docCreateTime = String.valueOf(this.detailData.getDocCreateTime());
            if (this.detailData.getDocCreateTime() > 0) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                docCreateTime = sdf.format(new Date(this.detailData.getDocCreateTime()));
            }
            String docContent = null;
            String docCreator = null;
            String docHits = "0";
            String fileList = "[]";
            docContent = turnString(this.detailData.getFdContentMain());
            docCreator = this.detailData.getAuthorName();
            docHits = String.valueOf(this.detailData.getFdContentClicks());

            List<NewsDetailResult.NewsDetailData.Attachment> attachments = this.detailData.getAttachmentDtos();
            // The extension is taken from the last dot of the stored path, so "x/report.pdf" gives
            // ".pdf"; the display name and the download id are each given that extension, and the
            // download id is what openFile later receives.
            if (attachments != null && attachments.size() > 0) {
                String[] array = new String[attachments.size()];
                for (int i = 0; i < attachments.size(); i++) {
                    NewsDetailResult.NewsDetailData.Attachment attachment = attachments.get(i);
                    JSONObject jsonObject = new JSONObject();
                    String size = attachment.getFdAttachmentSize();
                    jsonObject.put("size", size);
                    String extension = attachment.getFdAttachmentPath();
                    int start = extension.lastIndexOf(".", extension.length());
                    extension = extension.substring(start);
                    String fileName = attachment.getFdAttachmentName() + extension;
                    jsonObject.put("fileName", fileName);
                    String fileId = attachment.getFdDocId() + extension;
                    jsonObject.put("fileId", fileId);

                    array[i] = jsonObject.toString();
                }
                // Arrays.toString joins the JSON texts as "[{...}, {...}]", and that text is
                // stored as a string value, not as a nested JSON array.
                fileList = Arrays.toString(array);
            }
            JSONObject mJson = new JSONObject();
            JSONArray ja = new JSONArray();

            try {
                mJson.put("docSubject", docSubject);
                mJson.put("docCreateTime", docCreateTime);

                mJson.put("docContent", docContent);

                mJson.put("docCreator", docCreator);

                if (docHits == null || docHits.isEmpty()) {
                    docHits = "0";
                }
                mJson.put("docHits", docHits);

                mJson.put("fileList", fileList);

                // Labels come from string resources so the template shows text in the app's
                // language.
                String commentStr = getString(R.string.h5_label_new_comment);
                String attachmentStr = getString(R.string.h5_label_attachment);
                String creatorStr = getString(R.string.h5_label_creator);
                String noDetailStr = getString(R.string.h5_label_no_detail);
                String noMoreCommentStr = getString(R.string.h5_label_no_more_conment);
                String loadingStr = getString(R.string.h5_label_loading);

                mJson.put("commentStr", commentStr);
                mJson.put("attachmentStr", attachmentStr);
                mJson.put("creatorStr", creatorStr);
                mJson.put("noDetailStr", noDetailStr);
                mJson.put("noMoreCommentStr", noMoreCommentStr);
                mJson.put("loadingStr", loadingStr);

            } catch (Exception e) {
                Log.e("MLog", e.getMessage());
                e.printStackTrace();
            }

            // initContent receives an array holding one object, not the object itself.
            ja.put(mJson);
            wv.loadUrl("javascript:showComments(" + showComment + ")");
            wv.loadUrl("javascript:initContent(" + ja.toString() + ")");

        } catch (Exception e) {
            Log.e("MLog", e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Packs the share fields into a bundle and starts the action named by the package name plus
     * ".share"; openType and shareRange are passed through unchanged.
     */
    public void startShareActivity(int i, String orgId, String dataId,
                                   String title, String discription, String imageUrl,
                                   String url, int shareRange) {

        Bundle bd = new Bundle();
        bd.putInt("openType", i);
        bd.putString("widgetId", orgId);
        bd.putString("widgetExtra", dataId);
        bd.putString("title", title);
        bd.putString("content", discription);
        bd.putString("imageUrl", imageUrl);
        bd.putString("url", url);
        bd.putInt("shareRange", shareRange);
        Intent intent = new Intent(getPackageName() + ".share");
        intent.putExtras(bd);
        startActivity(intent);
    }

    public static final int REQUEST_SHARE = 2020;

    private void getMip3Detail() {
        // The notice endpoint returns a list, and only its first element is used. It is copied
        // into detailData with the publish time parsed as yyyy-MM-dd HH:mm; if parsing fails, the
        // time keeps its previous value. Hits are parsed as an int before refreshUi runs.
        newsBean.getRestClient().getNewsDetailResult("mip.news.noticelist", fdID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<DetailResult>>() {
            @Override
            public void accept(List<DetailResult> detailResults) throws Exception {
                detailData.setFdTitle(detailResults.get(0).getDocSubject());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                try {
                    long timeStamp = sdf.parse(detailResults.get(0).getDocPublishTime()).getTime();
                    detailData.setDocCreateTime(timeStamp);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                detailData.setFdContentMain(detailResults.get(0).getDocContent());
                detailData.setAuthorName(detailResults.get(0).getDocCreator());
                detailData.setFdContentClicks(Integer.parseInt(detailResults.get(0).getDocHits()));
                refreshUi(detailData);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On error the dialog is hidden and the error logged; the page stays without
                // content.
                hideTipsDialog();
                Log.e("error", throwable.toString());
            }
        });
    }

    private void getMip4Detail() {
        // The language is langType when it is non-empty and otherwise the app default.
        // doOnTerminate hides the dialog on both success and error.
        newsBean.getRestClient().getNewsDetail(TextUtils.isEmpty(langType)?LanguageUtil.getLangType(this):langType, fdID).subscribeOn(Schedulers.io())
                .compose(this.<NewsDetailResult>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideTipsDialog();
                    }
                })
                .subscribe(
                        new Consumer<NewsDetailResult>() {
                            @Override
                            public void accept(NewsDetailResult result) throws Exception {
                                // Success with data replaces detailData, which share then reads;
                                // an unsuccessful result shows the server message, and a null
                                // result shows a generic toast.
                                if (result != null) {
                                    if (result.isSuccess()) {
                                        if (result.getData() != null) {
                                            detailData = result.getData();
                                            refreshUi(result.getData());
                                        }
                                    } else {
                                        Toast.makeText(DetailActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(DetailActivity.this, "获取详情失败", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.e("MLog", throwable.getMessage());
                            }
                        });
    }

    /**
     * false restarts at page 1, as on first load or after a send when no comments were shown; true
     * moves to the next page, so two getMoreComments calls after the first load request page 3.
     */
    public void getCommentData(final boolean load) {
        showLoading();
        if (!load) {
            pageNo = 1;
        } else {
            pageNo += 1;
        }
        Dto dto = new Dto();
        dto.setFdModuleId(commentId);
        dto.setFdModuleName("mip-Announcement");
        dto.setFdStyle(0);

        GetCommentRequest request = new GetCommentRequest();
        request.setDto(dto);
        request.setPage(String.valueOf(pageNo));
        request.setPageSize(String.valueOf(rowSize));
        Map<String, String> header = new HashMap<String, String>();
        // The header name depends on whether the package name ends with ".test"; its value is the
        // token from getToken.
        if (getPackageName().endsWith(".test")) {
            header.put("mideatest_sso_token", token);
        } else {
            header.put("midea_sso_token", token);
        }
        newsBean.getRestClient().getComment(header, request).subscribeOn(Schedulers.io())
                .compose(this.<NewsCommentResult>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideTipsDialog();
                    }
                })
                .subscribe(
                        new Consumer<NewsCommentResult>() {
                            @Override
                            public void accept(NewsCommentResult result) throws Exception {

                                if (result != null) {
                                    if (result.isSuccess()) {
                                        // Every outcome, including failures and errors, reaches
                                        // refreshCommentUi, so the page always gets its
                                        // end-of-list and loading updates.
                                        refreshCommentUi(load, result.getData());
                                    } else {
                                        refreshCommentUi(load, null);
                                        Toast.makeText(DetailActivity.this, result.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    refreshCommentUi(load, null);
                                    Toast.makeText(DetailActivity.this, "获取评论失败", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                refreshCommentUi(load, null);
                            }
                        });
    }

    /**
     * Posts a non-anonymous comment for commentId with the same module name, style and token
     * header that getCommentData uses.
     */
    public void sendComment(String content) {
        showLoading();
        SetCommentRequest request = new SetCommentRequest();
        request.setFdModuleId(commentId);
        request.setFdModuleName("mip-Announcement");
        request.setFdReply(content);
        request.setFdAnonymous(0);
        request.setFdStyle(0);
        Map<String, String> header = new HashMap<String, String>();
        if (getPackageName().endsWith(".test")) {
            header.put("mideatest_sso_token", token);
        } else {
            header.put("midea_sso_token", token);
        }
        newsBean.getRestClient().addComment(header, request).subscribeOn(Schedulers.io())
                .compose(this.<NewsAddCommentResult>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideTipsDialog();
                    }
                })
                .subscribe(
                        new Consumer<NewsAddCommentResult>() {
                            @Override
                            public void accept(NewsAddCommentResult result) throws Exception {
                                // If comments are already on the page, the result is handled by
                                // disposeMessage. Otherwise a success raises count, closes the
                                // input and reloads page 1, so the content is rendered again with
                                // the new comment. A failure shows the toast.
                                if (hasComment) {
                                    disposeMessage(result);
                                } else if (result != null && result.isSuccess()) {
                                    tv_comment_all.setText(String.valueOf(++count));
                                    manager.hideSoftInputFromWindow(et_comment_detail.getWindowToken(), 0);
                                    view_detail_comment.setVisibility(View.GONE);
                                    getCommentData(false);
                                } else {
                                    Toast.makeText(DetailActivity.this, R.string.comment_fail, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            // Errors are ignored apart from the dialog that doOnTerminate hides.
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });

    }

    /**
     * Null data shows the empty layout and stops. The news path hands rendering to the comment
     * load, while the notice path renders at once with the comment section hidden.
     */
    public void refreshUi(NewsDetailResult.NewsDetailData newsDetailData) {
        if (newsDetailData != null) {
            if (newsDetailData.getFdContentMain() != null) {
                // The split is only used by the share handler to find an image.
                strs = newsDetailData.getFdContentMain().split("\\r\\n\\t");
            }
        } else {
            hideTipsDialog();
            emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        if (!"1".equals(flag)) {
            getCommentData(false);
        } else {
            hideTipsDialog();
            showContent(false);
            ll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ist true means an appended page. A non-empty list sets hasComment and count from the server
     * row count, and on the first page renders the content with comments shown. An empty or
     * missing list marks the end and, on the first page, renders the content with comments hidden.
     */
    public void refreshCommentUi(boolean ist, CommentData commentData) {
        List<CommentData.Comment> list = null;
        if (commentData != null) {
            list = commentData.getList();
        }

        if (list != null && list.size() > 0) {
            hasComment = true;
            count = commentData.getRowCount();
            if (!ist) {
                showContent(true);
            }

            // With rowSize 10, a page of 7 rows is marked as the last one; a full page of 10
            // leaves more enabled, and an empty next page marks the end through the else branch.
            if (list.size() < rowSize) {
                wv.loadUrl("javascript:showMoreCommentsLoading(false)");
                wv.loadUrl("javascript:showNotMore(true)");
            }
            showComment(list);
        }
        else {
            wv.loadUrl("javascript:showMoreCommentsLoading(false)");
            wv.loadUrl("javascript:showNotMore(true)");
            if (!ist) {
                showContent(false);
            }
        }
        // Runs on every outcome, so after a failure the label shows the count kept from before.
        tv_comment_all.setText(String.valueOf(count));
        ll.setVisibility(View.VISIBLE);
    }
}
