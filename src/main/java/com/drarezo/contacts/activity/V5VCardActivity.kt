/*
 * Shows one organization member's contact card. onCreate reads the uid, appkey and deptId extras,
 * wires the app bar listeners and menu, and then calls initRecyclerView. That method builds the
 * action header and the VCardAdapter, then starts handlerBaseData. handlerBaseData loads the user
 * on an IO thread, fills the header views on the main thread, then fetches extended card info,
 * either from the MMKV cache or from the server, and passes it to the adapter. barStatus is set by
 * the app bar state listener and decides the toolbar title, the status bar tint and which menu
 * icon set onPrepareOptionsMenu applies. The follow action adds or removes the contact and then
 * invalidates the menu so the icon matches the local friend state.
 */
package com.drarezo.contacts.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.drarezo.base.StatusBarUtil
import com.drarezo.base.annotation.McAspect
import com.drarezo.contacts.adapter.VCardAdapter
import com.drarezo.contacts.fragment.ProfilePictureFragment
import com.drarezo.contacts.model.VCardField
import com.drarezo.contacts.utils.AppBarStateChangeListener
import com.drarezo.http.error.IgnoreException
import com.drarezo.http.result.Result
import com.drarezo.http.rx.McFunction
import com.drarezo.http.rx.McObserver
import com.drarezo.im.api.MIMClient
import com.drarezo.log.MLog
import com.drarezo.me.activity.MyQrCodeActivity
import com.drarezo.muc.api.MucSdk
import com.drarezo.session.chat.V5ChatActivity
import com.drarezo.session.widget.AppbarZoomBehavior
import com.drarezo.util.MMKVExtension
import com.drarezo.util.ToastUtils
import com.drarezo.widget.dialog.McActionSheet
import com.branoro.activity.McBaseActivity
import com.branoro.adapter.HeaderAdapter
import com.branoro.bean.ContactBean
import com.branoro.bean.DifferentBean
import com.branoro.bean.UserAppAccess
import com.branoro.core.impl.Organization
import com.branoro.database.factory.OrgDaoFactory
import com.branoro.events.ContactChangeEvent
import com.branoro.glide.GlideUtil
import com.branoro.model.EmpExtInfo
import com.branoro.model.OrganizationUser
import com.branoro.rest.result.VCardExtInfo
import com.branoro.rest.OrgRequestHeaderBuilder
import com.branoro.rest.result.OrgObserver
import com.branoro.utils.OrgUtils
import com.branoro.widget.watermark.WaterContainer

import com.jakewharton.rxbinding2.view.RxView
import eventbus.index.rx.transformer.ResultTransformer
import app.chat.WaterMarkBuilder
import app.im.service.SessionTypeResolver

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Key for the appkey extra; onCreate and the share action use the same literal "appkey".
 */
const val APPKEY_EXTRA = "appkey"

const val DEPT_ID_EXTRA = "deptId"

const val UID_EXTRA = "uid"

/**
 * Also acts as a UserAppAccess observer; refreshAccess is the callback it registers for in
 * initRecyclerView.
 */
class V5VCardActivity : McBaseActivity(), UserAppAccess.Observer {

    /**
     * Passed unchanged to getUser in handlerBaseData; null when the extra is absent.
     */
    var deptId: String? = null
    /**
     * Copied into the VCardAdapter when it is built, so changing this field later does not reach
     * an adapter that already exists.
     */
    var baseMode: Boolean = false
    /**
     * Null until getUser emits; the click handlers, refreshVCard and extCache all depend on it
     * being loaded.
     */
    var user: OrganizationUser? = null

    /**
     * These header views are created in initRecyclerView; fl_call and fl_sms are shown or hidden
     * by refreshVCardExtInfo depending on whether phone fields exist.
     */
    var vcard_action_bar: View? = null
    var header: View? = null
    var fl_call: View? = null
    var fl_sms: View? = null
    var uid: String? = null
    var mamAppkey: String? = null
    /**
     * Assigned in initRecyclerView before any data loads, because refreshVCardExtInfo and
     * clickPhoneCall read it.
     */
    lateinit var adapter: VCardAdapter
    var headerAdapter: HeaderAdapter? = null
    /**
     * Starts as EXPANDED to match the app bar's first layout; only the state listener in onCreate
     * changes it.
     */
    var barStatus: AppBarStateChangeListener.State = AppBarStateChangeListener.State.EXPANDED

    override fun getToolbarId(): Int {
        return com.branoro.wrap.R.id.toolbar
    }

    override fun hasActionbar(): Boolean {
        return true
    }

    /**
     * The body is empty; it is called with the header and the loaded user from refreshVCard and on
     * every invalidateOptionsMenu.
     */
    @McAspect
    private fun customHeader(header: View, organizationUser: OrganizationUser) {
    }

    @McAspect
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.zendetro.izijin.R.layout.p_contacts_activity_vcard)
        val intent = intent
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                // handlerBaseData and the profile picture click dereference uid with !!, so the
                // uid extra is required.
                uid = extras.getString("uid")
                mamAppkey = extras.getString("appkey")
                deptId = extras.getString("deptId")
                // An empty or missing appkey falls back to the SDK's own app key.
                if (TextUtils.isEmpty(mamAppkey)) {
                    mamAppkey = MucSdk.appKey()
                }
            }
        }
        // The offset is 0 when fully expanded and -totalScrollRange when collapsed. For example,
        // with a range of 300 and an offset of -150, percent is 0.5, so the background and the
        // scroll target are both drawn at alpha 0.5.
        findViewById<AppBarLayout>(com.branoro.connect.R.id.app_bar_layout).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
                // Fades the background out as the bar collapses
                val percent = abs(i.toFloat() / appBarLayout.totalScrollRange)
                findViewById<AppCompatImageView>(com.branoro.connect.R.id.iv_bg).alpha = 1 - percent
                val scrollTargetView = getAppbarScrollTargetView()
                scrollTargetView?.alpha = 1 - percent
            })
        // Only EXPANDED and COLLAPSED update barStatus; any other state keeps the previous value,
        // so the toolbar does not flicker mid-scroll.
        findViewById<AppBarLayout>(com.branoro.connect.R.id.app_bar_layout).addOnOffsetChangedListener(object : AppBarStateChangeListener(0.7f) {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                when (state) {
                    State.EXPANDED -> {
                        //展开状态
                        barStatus = State.EXPANDED
                        refreshCollapsedState()
                    }
                    State.COLLAPSED -> {
                        //折叠状态
                        barStatus = State.COLLAPSED
                        refreshCollapsedState()
                    }
                    else -> {
                    }
                }
            }
        })

        findViewById<ImageView>(com.branoro.connect.R.id.iv_profile_picture).setOnClickListener { v ->
            ProfilePictureFragment.show(
                this@V5VCardActivity, findViewById<ImageView>(com.branoro.connect.R.id.iv_profile_picture),
                uid!!, mamAppkey, false
            )
        }
        // Follow toggles the friend state. Share opens the QR code screen for this same uid and
        // appkey. Any other item returns false so default handling applies.
        if (toolbar != null) {
            toolbar!!.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    com.zendetro.izijin.R.id.action_follow -> {
                        clickFollow()
                        return@setOnMenuItemClickListener true
                    }
                    //Share
                    com.branoro.wrap.R.id.action_share -> {
                        val i = Intent(this@V5VCardActivity, MyQrCodeActivity::class.java)
                        i.putExtra("uid", uid)
                        i.putExtra("appkey", mamAppkey)
                        startActivity(i)
                        return@setOnMenuItemClickListener true
                    }
                    else -> {
                    }
                }
                false
            }
        }
        // Makes the next layout changes inside the app bar animate with a fade instead of jumping.
        TransitionManager.beginDelayedTransition(
            findViewById<AppBarLayout>(com.branoro.connect.R.id.app_bar_layout),
            Fade()
        )
        StatusBarUtil.setDarkMode(activity)
        // The cast assumes the app bar's behavior is an AppbarZoomBehavior. When the bar is pulled
        // past its normal height, the scroll target moves down by the excess: with appbarHeight
        // 600 and bottom 680, translationY becomes 80.
        if (findViewById<AppBarLayout>(com.branoro.connect.R.id.app_bar_layout).layoutParams is CoordinatorLayout.LayoutParams) {
            val behavior =
                (findViewById<AppBarLayout>(com.branoro.connect.R.id.app_bar_layout).layoutParams as CoordinatorLayout.LayoutParams).behavior
                    as AppbarZoomBehavior
            behavior.setBottomChangeListener { layout, bottom ->
                if (bottom >= behavior.appbarHeight) {
                    val targetView = getAppbarScrollTargetView()
                    val translationY = (bottom - behavior.appbarHeight).toFloat()
                    targetView?.translationY = translationY
                }
            }
        }
        // This runs last so that the adapter and header exist before handlerBaseData can deliver
        // data.
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // The header is inflated without a parent because HeaderAdapter places it as the first row
        // of the list.
        header = LayoutInflater.from(context).inflate(com.zendetro.izijin.R.layout.p_contacts_vcard_action, null)

        vcard_action_bar = header!!.findViewById(com.zendetro.izijin.R.id.vcard_action_bar)
        fl_call = header!!.findViewById(com.zendetro.izijin.R.id.fl_call)
        fl_sms = header!!.findViewById(com.zendetro.izijin.R.id.fl_sms)
        val btn_chat = header!!.findViewById<TextView>(com.zendetro.izijin.R.id.btn_chat)
        btn_chat.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(this, com.zendetro.izijin.R.drawable.p_contacts_vcard_btn_chat),
            null,
            null
        )
        val btn_call = header!!.findViewById<TextView>(com.zendetro.izijin.R.id.btn_call)
        btn_call.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(this, com.zendetro.izijin.R.drawable.p_contacts_vcard_btn_call),
            null,
            null
        )
        val btn_sms = header!!.findViewById<TextView>(com.zendetro.izijin.R.id.btn_sms)
        btn_sms.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(this, com.zendetro.izijin.R.drawable.p_contacts_vcard_btn_sms),
            null,
            null
        )
        // throttleFirst passes the first click and drops any further clicks within one second, so
        // a double tap does not open two chats, dialers or SMS screens.
        RxView.clicks(header!!.findViewById(com.zendetro.izijin.R.id.fl_chat))
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe { clickSendMessage() }
        RxView.clicks(fl_call!!)
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe { clickPhoneCall() }
        RxView.clicks(fl_sms!!).throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe { clickSendSms() }
        // Built with an empty user and no model, so the list shows zero field rows until refresh
        // is called.
        adapter = VCardAdapter(OrganizationUser(), baseMode)
        headerAdapter = HeaderAdapter(header, adapter)
        findViewById<RecyclerView>(com.branoro.connect.R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(com.branoro.connect.R.id.recyclerView).adapter = headerAdapter
        // The header stays hidden until the extended info arrives or fails, as decided in
        // handlerBaseData's observer.
        headerAdapter?.setVisible(false)
        UserAppAccess.addObserver(lifecycle, this)
        handlerBaseData()
    }

    /**
     * The pipeline runs in this order. First getUser runs on IO with a loading dialog. Then, on
     * the main thread, the user is stored, the header is filled and the photo and signature fetch
     * starts. Back on IO, the closure supplies cached or fresh extended info. Finally the observer
     * on the main thread applies that info.
     */
    private fun handlerBaseData() {
        Organization.getInstance(this).getUser(
            OrgRequestHeaderBuilder.max().withOtherPosition(),
            uid!!, mamAppkey, deptId
        )
            .doOnSubscribe { showLoading() }
            .subscribeOn(Schedulers.io())
            .concatMap(McFunction(context))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                user = it
                //刷新
                refreshVCard()
                getHeadInfoData(it!!)
            }
            .observeOn(Schedulers.io())
            .concatMap(V5VCardActivityHandlerBaseDataClosure3(this))
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : OrgObserver<Result<VCardExtInfo>>(getContext()) {
                // IgnoreException failures are silent; every other error may show a toast.
                override fun showToast(e: Throwable?): Boolean {
                    return e !is IgnoreException
                }

                override fun onSuccess(result: Result<VCardExtInfo>) {
                    // The info is stamped with the current time and stored as JSON under "<own
                    // empId>_<card empId>". The closure compares this stamp against cacheInterval
                    // on the next visit.
                    result.data!!.lastUpdateTime = System.currentTimeMillis()
                    val preferences = MMKVExtension.defaultMMKV()
                    preferences.putString(
                        MucSdk.empId() + "_" + user?.empId,
                        Gson().toJson(result.data)
                    )
                    refreshVCardExtInfo(result.data!!)
                    if (headerAdapter != null) {
                        headerAdapter!!.setVisible(true)
                    }
                }

                override fun onFailed(e: Throwable?) {
                    // On failure the last cached info is shown if there is one. The header is made
                    // visible only when the error is an IgnoreException.
                    val vCardExtInfo = extCache
                    vCardExtInfo?.let { refreshVCardExtInfo(it) }
                    if (headerAdapter != null) {
                        headerAdapter!!.setVisible(e is IgnoreException)
                    }
                    MLog.e(e)
                }

                // Runs after either success or failure, and closes the dialog opened by
                // showLoading.
                override fun onFinal() {
                    hideTipsDialog()
                }
            })
    }

    /**
     * Reads the JSON written in onSuccess. The key includes user?.empId, so it matches only after
     * user has been set; before that, the key ends in "null".
     */
    internal val extCache: VCardExtInfo?
        get() {
            val preferences = MMKVExtension.defaultMMKV()
            val string: String? = preferences.getString(MucSdk.empId() + "_" + user?.empId, "")
            return Gson().fromJson<VCardExtInfo>(string, VCardExtInfo::class.java)
        }

    /**
     * 刷新名片
     */
    private fun refreshVCard() {
        // This block sets the name, toolbar title and signature, and uses a default text when the
        // signature is empty.
        if (user != null) {
            customHeader(header!!, user!!)
            if (vcard_action_bar != null) {
                vcard_action_bar!!.visibility = View.VISIBLE
            }
            findViewById<TextView>(com.branoro.connect.R.id.tv_name).text = OrgUtils.getShowName(user!!)
            if (toolbar != null) {
                val titleTextView = toolbar!!.findViewById<TextView>(toolbarTitleId)
                if (titleTextView != null) {
                    titleTextView.text = findViewById<TextView>(com.branoro.connect.R.id.tv_name).text
                }
            }

            if (TextUtils.isEmpty(user!!.signature)) {
                findViewById<TextView>(com.branoro.connect.R.id.signature).text =
                    resources.getString(com.zendetro.izijin.R.string.p_contacts_vcard_default_signature)
            } else {
                findViewById<TextView>(com.branoro.connect.R.id.signature).text = user!!.signature
            }
            invalidateOptionsMenu()
        }
        // Gender "1" and "2" pick the male and female icons and return early, so the icon stays
        // visible. Any other value, or a missing user, falls through and hides the icon.
        if (user != null) {
            when (user!!.gender) {
                "1" -> {
                    findViewById<AppCompatImageView>(com.branoro.connect.R.id.iv_gender)
                        .setImageResource(com.zendetro.izijin.R.drawable.p_contacts_vcard_gender_male)
                    return
                }
                "2" -> {
                    findViewById<AppCompatImageView>(com.branoro.connect.R.id.iv_gender)
                        .setImageResource(com.zendetro.izijin.R.drawable.p_contacts_vcard_gender_female)
                    return
                }
                else -> {
                }
            }
        }
        findViewById<AppCompatImageView>(com.branoro.connect.R.id.iv_gender).visibility = View.GONE
    }

    /**
     * 刷新名片
     */
    private fun refreshVCardExtInfo(extInfo: VCardExtInfo) {
        // Requires user to be loaded. The call and SMS buttons appear only when the new model has
        // at least one phone field.
        adapter.refresh(context, user!!, extInfo)
        val phoneItem = adapter.getVCardModel()?.phoneItem
        if (phoneItem != null && phoneItem.isNotEmpty()) {
            if (fl_call != null) {
                fl_call!!.visibility = View.VISIBLE
            }
            if (fl_sms != null) {
                fl_sms!!.visibility = View.VISIBLE
            }
        } else {
            if (fl_call != null) {
                fl_call!!.visibility = View.GONE
            }
            if (fl_sms != null) {
                fl_sms!!.visibility = View.GONE
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            // The menu is cleared first so that re-creating it does not add the items twice.
            menu.clear()
        }
        menuInflater.inflate(com.zendetro.izijin.R.menu.p_contacts_menu_vcard, menu)
        return true
    }

    /**
     * Every menu refresh also reruns customHeader on the current header once the user is known.
     */
    override fun invalidateOptionsMenu() {
        super.invalidateOptionsMenu()
        if (user != null) {
            customHeader(header!!, user!!)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        super.onPrepareOptionsMenu(menu)
        if (menu == null) {
            return true
        }
        val item = menu.findItem(com.zendetro.izijin.R.id.action_follow)
        val action_share = menu.findItem(com.branoro.wrap.R.id.action_share)
        // Expanded uses the dark icons and white navigation text over the header image. Collapsed
        // uses the light icons and the bar's foreground color.
        if (barStatus == AppBarStateChangeListener.State.EXPANDED) {
            if (item != null) {
                item.setIcon(com.zendetro.izijin.R.drawable.p_contacts_vcard_follow_off_dark)
            }
            action_share?.setIcon(com.zendetro.izijin.R.drawable.p_contacts_vcard_share_dark)

            val dark = ContextCompat.getDrawable(context, com.zendetro.izijin.R.drawable.p_contacts_vcard_back_dark)
            if (toolbar != null) {
                val textView = toolbar!!.findViewById<AppCompatTextView>(com.drarezo.contacts.R.id.toolbar_navigation_button)
                if (textView != null) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(dark, null, null, null)
                }
            }
            if (navigationButton != null) {
                navigationButton.setTextColor(Color.WHITE)
            }
        } else if (barStatus == AppBarStateChangeListener.State.COLLAPSED) {
            if (item != null) {
                item.setIcon(com.zendetro.izijin.R.drawable.p_contacts_vcard_follow_off_light)
            }
            action_share?.setIcon(com.zendetro.izijin.R.drawable.p_contacts_vcard_share_light)

            val light = ContextCompat.getDrawable(context, com.zendetro.izijin.R.drawable.p_contacts_vcard_back_light)
            if (toolbar != null) {
                val textView = toolbar!!.findViewById<AppCompatTextView>(com.drarezo.contacts.R.id.toolbar_navigation_button)
                if (textView != null) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(light, null, null, null)
                }
            }
            if (navigationButton != null) {
                navigationButton.setTextColor(ContextCompat.getColor(this, com.zendetro.izijin.R.color.p_contacts_fore_bar_light))
            }
        }

        // This check runs after the bar-state icons, so a friend always gets the follow-on icon
        // whatever the bar state is.
        if (ContactBean.getInstance(context).isFriend(uid, mamAppkey)) {
            item?.setIcon(com.zendetro.izijin.R.drawable.p_contacts_vcard_follow_on)
        }

        return true
    }

    /**
     * The choice is based on the local ContactBean friend list, not on the server.
     */
    private fun clickFollow() {
        if (!ContactBean.getInstance(context).isFriend(uid, mamAppkey)) {
            requestAdd()
        } else {
            requestDelete()
        }
    }

    private fun clickSendMessage() {
        if (user == null)
            return

        // The chat sid is derived from the card's uid and the last uid, then made unique with the
        // local and remote app keys.
        var sid = SessionTypeResolver.getSidManager().getChatSid(uid, appContext.lastUid)

        if (user != null) {
            sid = SessionTypeResolver.getSidManager().createUniqueSid(sid, MIMClient.getAppKey(), user?.appkey)
        }
        V5ChatActivity.intent(this)
            .sid(sid)
            .uid(uid)
            .rollback(2)
            .name(if (user == null) uid else OrgUtils.getShowName(
                user!!
            ))
            .appkey(mamAppkey)
            .start()

    }

    private fun clickPhoneCall() {
        val extInfo = adapter.getVCardModel()
        val list = extInfo?.phoneItem
        // This local adapter holds the action sheet's phone options and shadows the VCardAdapter
        // field, which is why the check below uses this.adapter.
        val adapter = object : McActionSheet.ListAdapter<VCardField>(list) {
            override fun getTitle(context: Context, option: VCardField): String {
                return option.title(context)
            }
        }
        adapter.setOnItemClickListener(object : McActionSheet.OnItemClickListener<VCardField> {
            override fun onItemClick(
                sheet: McActionSheet,
                holder: McActionSheet.ItemHolder,
                field: VCardField?
            ) {
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                val uri = Uri.parse("tel:$field")
                val intent = Intent(Intent.ACTION_DIAL, uri)
                startActivity(intent)
            }
        })
        // The sheet appears only when the loaded user has a mobile number; otherwise a hint toast
        // is shown.
        if (!TextUtils.isEmpty(this.adapter.user.mobile)) {
            McActionSheet.Builder().setAdapter(adapter).build()
                .show(supportFragmentManager)
        } else {
            ToastUtils.showLong(activity, getString(com.zendetro.izijin.R.string.p_contacts_vcard_no_mobile_hints))
        }
    }

    private fun clickSendSms() {
        if (user == null || TextUtils.isEmpty(user!!.mobile)) {
            ToastUtils.showLong(activity, getString(com.zendetro.izijin.R.string.p_contacts_vcard_no_mobile_hints))
            return
        }
        // startActivity throws when no app handles smsto, and the catch turns that into a toast.
        try {
            val smsIntent = Intent(
                Intent.ACTION_SENDTO,
                Uri.parse("smsto:" + if (user == null) null else user!!.mobile)
            )
            smsIntent.putExtra("sms_body", "")
            startActivity(smsIntent)
        } catch (e: Exception) {
            ToastUtils.showShort(this, com.zendetro.izijin.R.string.no_support_sms)
        }
    }

    /**
     * The closure posts AddContactEvent on success. onSuccess then refreshes the follow icon and
     * shows a toast. The empty report override means failures are only logged.
     */
    private fun requestAdd() {
        Organization.getInstance(context)
            .orgClient
            .addContact(MucSdk.appKey(), MucSdk.uid(), uid, mamAppkey, null)
            .subscribeOn(Schedulers.io())
            .compose(bindToLifecycle())
            .map(V5VCardActivityRequestAddClosure)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : McObserver<Result<*>>(applicationContext) {
                override fun onFailed(e: Throwable) {
                    MLog.e(e)
                }

                override fun onSuccess(result: Result<*>) {
                    invalidateOptionsMenu()
                    ToastUtils.showShort(
                        this@V5VCardActivity,
                        com.zendetro.izijin.R.string.p_contacts_vcard_add_friend_success
                    )
                }

                override fun report(context: Context, e: Throwable) {

                }

                override fun showToast(e: Throwable): Boolean {
                    return true
                }
            })
    }

    private fun requestDelete() {
        Organization.getInstance(context)
            .orgClient
            .removeContact(MucSdk.appKey(), MucSdk.uid(), uid, mamAppkey)
            .subscribeOn(Schedulers.io())
            .compose(bindToLifecycle())
            .map {
                //如果删除好友成功,则更新本地数据库
                if (it.isSuccess) {
                    EventBus.getDefault().post(ContactChangeEvent.RemoveContactEvent())
                    ContactBean
                        .getInstance(context)
                        .removeContact(uid, mamAppkey)
                }
                it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : McObserver<Result<*>>(applicationContext) {
                override fun onFailed(e: Throwable) {
                    MLog.e(e)
                }

                override fun onSuccess(result: Result<*>) {
                    invalidateOptionsMenu()
                    ToastUtils.showShort(this@V5VCardActivity, com.zendetro.izijin.R.string.p_contacts_vcard_delete_friend_success)
                }

                override fun report(context: Context, e: Throwable) {

                }

                override fun showToast(e: Throwable): Boolean {
                    return true
                }
            })
    }



    @McAspect
    private fun getAppbarScrollTargetView(): View? {
        val view =
            findViewById<AppBarLayout>(com.branoro.connect.R.id.app_bar_layout)?.findViewWithTag<View>("translationTarget")
        return view

    }

    /**
     * Collapsed shows the name as the toolbar title and hides the scroll target. Expanded hides
     * and clears the title and shows the target again. Both branches invalidate the menu to swap
     * the icon set.
     */
    fun refreshCollapsedState() {
        if (barStatus === AppBarStateChangeListener.State.COLLAPSED) {
            setWindowLightStatusBar(true)
            if (toolbar != null) {
                val titleTextView = toolbar!!.findViewById<TextView>(toolbarTitleId)
                titleTextView?.visibility = View.VISIBLE
            }
            if (toolbar != null) {
                val titleTextView = toolbar!!.findViewById<TextView>(toolbarTitleId)
                if (titleTextView != null) {
                    titleTextView.text = findViewById<TextView>(com.branoro.connect.R.id.tv_name).text
                }
            }
            val scrollTargetView = getAppbarScrollTargetView()
            scrollTargetView?.visibility = View.INVISIBLE
            invalidateOptionsMenu()
        } else {
            setWindowLightStatusBar(false)
            if (toolbar != null) {
                val titleTextView = toolbar!!.findViewById<TextView>(toolbarTitleId)
                titleTextView?.visibility = View.GONE
            }
            if (toolbar != null) {
                val titleTextView = toolbar!!.findViewById<TextView>(toolbarTitleId)
                if (titleTextView != null) {
                    titleTextView.text = ""
                }
            }
            val scrollTargetView = getAppbarScrollTargetView()
            scrollTargetView?.visibility = View.VISIBLE
            invalidateOptionsMenu()
        }
    }

    /**
     * Delivered on the main thread; it refreshes the follow icon after any contact change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ContactChangeEvent.ChangeEvent) {
        hideTipsDialog()
        invalidateOptionsMenu()
    }

    private fun getHeadInfoData(organizationUser: OrganizationUser) {
        // A known photo URL is shown right away, before the extended profile request finishes.
        if (!TextUtils.isEmpty(organizationUser.photo)) {
            GlideUtil.loadHeadFromUrl(findViewById<ImageView>(com.branoro.connect.R.id.iv_profile_picture), organizationUser.photo)
        }
        Organization.getInstance(this)
            .orgClient
            .getPersonalExtInfoObservable(mamAppkey, uid)
            .subscribeOn(Schedulers.io())
            .compose(ResultTransformer())
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : OrgObserver<Result<EmpExtInfo>>(this) {
                // On success the new photo and signature are written to the local database, the
                // signature text is replaced and the Glide header cache is refreshed. Failures are
                // ignored.
                override fun onSuccess(result: Result<EmpExtInfo>) {
                    if (result.data != null) {
                        updateProfile(result.data!!)
                        if (TextUtils.isEmpty(result.data!!.sign)) {
                            findViewById<TextView>(com.branoro.connect.R.id.signature).text =
                                resources.getString(com.zendetro.izijin.R.string.p_contacts_vcard_default_signature)
                        } else {
                            findViewById<TextView>(com.branoro.connect.R.id.signature).text = result.data!!.sign
                        }
                        GlideUtil.updateHeaderCache(context, uid!!, mamAppkey)

                    }
                }

                override fun onFailed(e: Throwable) {

                }

                // Runs after both success and failure, and reloads the head image from the user
                // passed in.
                override fun onFinal() {
                    GlideUtil.loadContactHead(findViewById<ImageView>(com.branoro.connect.R.id.iv_profile_picture), organizationUser, null)
                }
            })
    }

    /**
     * Both database writes run together on IO. The result is discarded and errors are only logged.
     */
    private fun updateProfile(extInfo: EmpExtInfo) {
        Observable.fromCallable {
            OrgDaoFactory.getUserDao(context)
                .updateUserPhoto(
                    uid,
                    mamAppkey,
                    extInfo.headPhoto
                )
            OrgDaoFactory.getUserDao(context)
                .updateUserSignature(
                    uid,
                    mamAppkey,
                    extInfo.sign
                )
            true
        }.subscribeOn(Schedulers.io())
            .compose(bindToLifecycle())
            .subscribe(Functions.emptyConsumer(), V5VCardActivityUpdateProfileClosure2)
    }

    override fun initStatusBar() {
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setDarkMode(this)
    }

    override fun refreshAccess() {
        // Nothing changes when the organization watermark feature is turned off.
        if (!DifferentBean.getInstance().showOrgWaterMark()) {
            return
        }
        // With watermark access, the content is wrapped with a watermark built from the current
        // user's uid and name; otherwise it is wrapped with a null drawable.
        if (UserAppAccess.hasOrgWaterMark()) {
            WaterContainer.wrap(
                findViewById<FrameLayout>(com.branoro.connect.R.id.baseViewContent), WaterMarkBuilder.build(
                    context,
                    MucSdk.uid(), MucSdk.curUserInfo().name
                )
            )
        } else {
            WaterContainer.wrap(findViewById<FrameLayout>(com.branoro.connect.R.id.baseViewContent) as View, null as Drawable?)
        }
    }
}
