package com.melletix.k9.mail.store.exchange;

import android.text.TextUtils;
import android.util.Log;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.melletix.k9.mail.AuthenticationFailedException;
import com.melletix.k9.mail.ConnectionSecurity;
import com.melletix.k9.mail.Folder;
import com.melletix.k9.mail.K9MailLib;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.SafeOkHttpClient;
import com.melletix.k9.mail.ServerSettings;
import com.melletix.k9.mail.helper.UrlEncodingHelper;
import com.melletix.k9.mail.store.RemoteStore;
import com.melletix.k9.mail.store.StoreConfig;
import com.melletix.k9.mail.store.exchange.model.ExAttachment;
import com.melletix.k9.mail.store.exchange.model.ExFolder;
import com.melletix.k9.mail.store.exchange.request.DeleteMessageRequest;
import com.melletix.k9.mail.store.exchange.request.FetchMessageRequest;
import com.melletix.k9.mail.store.exchange.request.ForwardMessageRequest;
import com.melletix.k9.mail.store.exchange.request.GetFolderListRequest;
import com.melletix.k9.mail.store.exchange.request.GetFolderRequest;
import com.melletix.k9.mail.store.exchange.request.MarkMessagesReadOrFlaggedRequest;
import com.melletix.k9.mail.store.exchange.request.MoveOrCopyMessagesRequest;
import com.melletix.k9.mail.store.exchange.request.ReplyMessageRequest;
import com.melletix.k9.mail.store.exchange.request.SearchMessageRequest;
import com.melletix.k9.mail.store.exchange.request.SendMessageRequest;
import com.melletix.k9.mail.store.webdav.CookiesManager;
import com.melletix.k9.mail.store.webdav.PersistentCookieStore;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarezo.log.MLog;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeStore extends RemoteStore {
	
	private Gson mGson = new Gson();
    private String mHost;
    private String mPath;
    private int mPort;
    private ConnectionSecurity mConnectionSecurity;
    private String mUsername;
    private String mPassword;
    
    private final ExchangeHttpClient.ExchangeHttpClientFactory mHttpClientFactory;
    private ExchangeHttpClient mHttpClient = null;
    
    private String mUrl;//http服务器主机网址

    private String mToken;//通过用户名与密码进行认证的到的令牌，用来表示用户信息
    private Folder mSendFolder = null;//代表本地发送文件夹的类
	private Map<String,ExchangeFolder> mFolderList = new HashMap<>();//文件夹集合用Map<文件夹名称，对应的k9的ExchangeFolder>表示

	/**
	 * 构造方法，解析存储URI并拼接服务器地址
	 * @param storeConfig 账户storeConfig
	 * */
	public ExchangeStore(StoreConfig storeConfig, final ExchangeHttpClient.ExchangeHttpClientFactory httpClientFactory) throws MessagingException {
		super(storeConfig, null);
		mHttpClientFactory = httpClientFactory;
        ExchangeStoreSettings settings;
        try {
            settings = decodeUri(storeConfig.getStoreUri());
        } catch (IllegalArgumentException e) {
            throw new MessagingException("Error while decoding store URI", e);
        }
		mHost = settings.host;//主机地址
		mPath = settings.path;//主机地址后面的部分
		mPort = settings.port;//端口
		mConnectionSecurity = settings.connectionSecurity;//连接安全类型
		mUsername = settings.username;//用户名
		mPassword = settings.password;//密码
	    mUrl = getRoot();//http服务器主机网址
	}

	public static ExchangeStoreSettings decodeUri(String uri) {
		URI exchangeURI;
		try {
			exchangeURI = new URI(uri);
		} catch (URISyntaxException e) {
			throw new IllegalArgumentException("Invalid Exchange URI", e);
		}

		ConnectionSecurity connectionSecurity;

		String scheme = exchangeURI.getScheme();
		if (scheme.equals("exchange")) {
			connectionSecurity = ConnectionSecurity.NONE;
		} else if (scheme.startsWith("exchange+")) {
			connectionSecurity = ConnectionSecurity.SSL_TLS_REQUIRED;
		} else {
			throw new IllegalArgumentException("Unsupported protocol (" + scheme + ")");
		}

		String host = exchangeURI.getHost();

		String path = exchangeURI.getPath();

		int port = exchangeURI.getPort();
		String username = null;
		String password = null;
		String userInfo = exchangeURI.getUserInfo();
		if (userInfo != null) {
			String[] userInfoParts = userInfo.split(":");
			username = UrlEncodingHelper.decodeUtf8(userInfoParts[0]);
			if (userInfoParts.length > 1) {
				password = UrlEncodingHelper.decodeUtf8(userInfoParts[1]);
			}
		}

		return new ExchangeStoreSettings(host, path, port, connectionSecurity, null, username, password, null);
	}

	public static String createUri(ServerSettings server) {
		String userEnc = UrlEncodingHelper.encodeUtf8(server.username);
		String passwordEnc = (server.password != null) ? UrlEncodingHelper.encodeUtf8(server.password) : "";

		String scheme;
		switch (server.connectionSecurity) {
			case NONE:
			default:
				scheme = "exchange";
				break;

			case SSL_TLS_REQUIRED:
				scheme = "exchange+ssl+";
				break;
		}
		String userInfo = userEnc + ":" + passwordEnc;
		URI uri;
		try {
			uri = new URI(scheme, userInfo, server.host, server.port, server.path, null, null);
		} catch (URISyntaxException e) {
			throw new IllegalArgumentException("Can't create Exchange URI", e);
		}
		return uri.toString();
	}

	/** 
	 * 拼接URL
	 * @return URL
	 * */
	private String getRoot() {
		String root = mConnectionSecurity == ConnectionSecurity.SSL_TLS_REQUIRED ? "https" : "http";
		if( root != null && !root.isEmpty() ) {
			root += "://";
		}
		root += mHost + ":" + mPort;
		if( !TextUtils.isEmpty(mPath) ) {
			root += mPath;
		}
		root += "/";
		return root;
	}

	public String getUrl() {
		return mUrl;
	}

	public ExchangeHttpClient getHttpClient() throws MessagingException {
		if (mHttpClient == null) {
			OkHttpClient.Builder builder = SafeOkHttpClient.getOkHttpClientBuilder(K9MailLib.getContext());
			builder.followRedirects(false);
			final PersistentCookieStore cookieStore = new PersistentCookieStore(K9MailLib.getContext());
			builder.cookieJar(new CookiesManager(cookieStore));
			builder.addInterceptor(new TokenInterceptor(this));
			builder.addNetworkInterceptor(new StethoInterceptor());
			mHttpClient = mHttpClientFactory.create(builder);
		}
		return mHttpClient;
	}

	@Override
	public ExchangeFolder getFolder(String name) {
		ExchangeFolder folder = mFolderList.get(name);
		if (folder == null) {
			folder = new ExchangeFolder(this, name);
			folder.setFolderUrl(mUrl);
			mFolderList.put(name,folder);
		}
		return folder;
	}

	/**
	 * 返回包含各文件夹的文件夹数据集，并且还将特殊文件夹的名称记录至配置项里
	 * @return 包含各文件夹的文件夹数据集
	 */
	@Override
	public List<? extends Folder> getPersonalNamespaces(boolean forceListAll) throws MessagingException {
		List<Folder> lstFolder = new LinkedList<>();

		getHttpClient();//确保已创建HTTP客户端

		RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{}");
		String response = sendRequest(mUrl + "API/Email/getFolderTree",  "POST", body, null, true);
		Type listType = new TypeToken<List<ExFolder>>() {}.getType();
		List<ExFolder> lstExFolder = new Gson().fromJson(response, listType);
		for ( ExFolder exFolder : lstExFolder ) {
			String displayName = exFolder.getDisplayName();
			String name = displayName + "\u0005@" + exFolder.getFolderId();
			if ("INBOX".equalsIgnoreCase(displayName)) {
				mStoreConfig.setAutoExpandFolderName(name);
				mStoreConfig.setInboxFolderName(name);
			} else if ("Drafts".equalsIgnoreCase(displayName)) {
				mStoreConfig.setDraftsFolderName(name);
			} else if ("Trash".equalsIgnoreCase(displayName)) {
				mStoreConfig.setTrashFolderName(name);
			} else if ("Junk E-mail".equalsIgnoreCase(displayName)) {
				mStoreConfig.setSpamFolderName(name);
			} else if ("Sent Items".equalsIgnoreCase(displayName)) {
				mStoreConfig.setSentFolderName(name);
			}
			lstFolder.add(getFolder(name));
			if (exFolder.getChildFolderCount() > 0) {
				lstFolder.addAll(getChildFolderList(exFolder));
			}
		}
		return lstFolder;
	}

	/**
	 * 递归获取子文件夹
	 * @param parentExFolder 父文件夹（服务端格式）
	 * @return ExchangeFolder List
	 */
	private List<ExchangeFolder> getChildFolderList(ExFolder parentExFolder) throws MessagingException{
		List<ExchangeFolder> childFolderList = new ArrayList<>();
		try{
			ExchangeFolder childFolder;//子文件夹K9格式
			getHttpClient();//确保已创建HTTP客户端
			// 获取下级文件夹
			GetFolderListRequest request = new GetFolderListRequest();
			request.setParentFolderId(parentExFolder.getFolderId());

			RequestBody body = RequestBody.create(MediaType.parse("application/json"), mGson.toJson(request));
			String response = sendRequest(mUrl + "API/Email/getFolderTree",  "POST", body, null, true);
			Type listType = new TypeToken<List<ExFolder>>() {}.getType();//子文件夹服务端格式
			List<ExFolder> lstChildExFolder = new Gson().fromJson(response, listType);
			for ( ExFolder childExFolder : lstChildExFolder ) {
				childFolder = getFolder(childExFolder.getDisplayName() + "\u0005@" + childExFolder.getFolderId());
				childFolder.setParent(parentExFolder.getFolderId());
				childFolderList.add(childFolder);

				if (childExFolder.getChildFolderCount() > 0) {
					childFolderList.addAll(getChildFolderList(childExFolder));
				}
			}
		}catch(AuthenticationFailedException afe){
			throw afe;
		}catch(Exception e){
			MLog.e(e);
		}
		return childFolderList;
	}

	/** 
	 *  只调用用户名的验证确定是否通过
	 * */
	@Override
	public void checkSettings() throws MessagingException {
		authenticate();
	}

	public boolean authenticate() throws MessagingException {
		try {
			Request.Builder httpReqBuilder = new Request.Builder()
					.url(mUrl + "token")
					.post(RequestBody.create(MediaType.parse("text/plain"), String.format("grant_type=password&username=%s&password=%s", formEncode(mUsername), formEncode(mPassword))));

			Response httpResponse = getHttpClient().executeOverride(httpReqBuilder);

			int responseCode = httpResponse.code();
			boolean isSuccess = responseCode >= 200 && responseCode < 300;
			if (!isSuccess) {
				throw new AuthenticationFailedException("Error with code " + httpResponse.code() + " during request processing: " + httpResponse.message());
			}

			String response = httpResponse.body().string();
			JSONObject jsonResult = new JSONObject(response);
			mToken = jsonResult.getString("access_token");
		} catch (IOException | JSONException e) {
			Log.e("k9", "Error during authentication: " + e + "\nStack: " + ExchangeUtils.processException(e));
			throw new MessagingException("Error during authentication", e);
		}

		return true;
	}

	private static String formEncode(String value) {
		return value == null ? null : UrlEncodingHelper.encodeUtf8(value);
	}

	public String getToken() {
		return mToken;
	}

	public final String sendRequest(String uri, String method, RequestBody entity, Map<String, String> headers, boolean isNeedAuth) throws MessagingException {
		if ((uri == null) || (method == null))
			return null;

		ExchangeHttpClient httpClient = getHttpClient();
		try {
			Request.Builder httpReqBuilder = new Request.Builder();
			httpReqBuilder.url(uri);
			if (entity != null)
				httpReqBuilder.method(method, entity);

			if (headers != null) {
				for (Map.Entry<String, String> header : headers.entrySet()) {
					httpReqBuilder.addHeader(header.getKey(), header.getValue());
				}
			}

			if (!TextUtils.isEmpty(getToken()) || (isNeedAuth && authenticate())) {
				Response httpResponse = httpClient.executeOverride(httpReqBuilder);

				int responseCode = httpResponse.code();
				switch (responseCode) {
					case 200:
						return httpResponse.body().string();
					case 401:
						if (!isNeedAuth)
							throw new MessagingException("Invalid token for authentication.");
						if (!authenticate())
							throw new MessagingException("Invalid username or password for Basic authentication.");
						// 重新认证后只重试一次
						return sendRequest(uri, method, entity, headers, false);
					default:
						throw new IOException("Error with code "+responseCode+" during request processing: "+httpResponse.message());
				}
			} else {
				throw new MessagingException("Unable to authenticate in sendRequest().");
			}
		} catch (UnsupportedEncodingException e) {
			Log.e("k9", "UnsupportedEncodingException: " + e + "\nTrace: " + ExchangeUtils.processException(e));
			throw new MessagingException("UnsupportedEncodingException", e);
		} catch (IOException e) {
			Log.e("k9", "IOException: " + e + "\nTrace: " + ExchangeUtils.processException(e));
			throw new MessagingException("IOException", e);
		}
	}

	public RequestBody getSearchMessagesBody(SearchMessageRequest searchMessageRequest) {
		return RequestBody.create(MediaType.parse("application/json"), mGson.toJson(searchMessageRequest));
	}

	public RequestBody getMoveOrCopyMessagesBody(String[] strNewMailIds, String folderUri) {
		MoveOrCopyMessagesRequest request = new MoveOrCopyMessagesRequest();
		request.setItemIds(strNewMailIds);
		request.setFolderId(folderUri);
		return RequestBody.create(MediaType.parse("application/json"), mGson.toJson(request));
	}

	/**
	 * 标记邮件是否红旗
	 * @param mailIds 邮件id集
	 * @param flag 标记是否红旗标识
	 */
	public RequestBody getMarkMessagesFlaggedBody(String[] mailIds, boolean flag) {
		MarkMessagesReadOrFlaggedRequest messagesReadOrFlaggedRequest = new MarkMessagesReadOrFlaggedRequest();
		messagesReadOrFlaggedRequest.setItemIds(mailIds);
		messagesReadOrFlaggedRequest.setFlag(flag?1:0);
		return RequestBody.create(MediaType.parse("application/json"), mGson.toJson(messagesReadOrFlaggedRequest));
	}

	/**
	 * 标记邮件是否已读
	 * @param mailIds 邮件id集
	 * @param flag 标记已读取经过状态
	 */
	public RequestBody getMarkMessagesReadBody(String[] mailIds, boolean flag) {
		MarkMessagesReadOrFlaggedRequest messagesReadOrFlaggedRequest = new MarkMessagesReadOrFlaggedRequest();
		messagesReadOrFlaggedRequest.setItemIds(mailIds);
		messagesReadOrFlaggedRequest.setIsRead(flag?1:0);
		return RequestBody.create(MediaType.parse("application/json"), mGson.toJson(messagesReadOrFlaggedRequest));
	}

	/**
	 * 获取邮件内容体
	 * @param messageUid 邮件id
	 */
	public RequestBody getFetchMessageBody(String messageUid) {
		FetchMessageRequest fetchMessageRequest = new FetchMessageRequest();
		fetchMessageRequest.setItemId(messageUid);
		return RequestBody.create(MediaType.parse("application/json"), mGson.toJson(fetchMessageRequest));
	}

	/**
	 * 获取文件夹
	 * @param strFolderId 文件夹id
	 */
	public RequestBody getFolderBody(String strFolderId) {
		GetFolderRequest getFolderRequest = new GetFolderRequest();
		getFolderRequest.setFolderId(strFolderId);
		return RequestBody.create(MediaType.parse("application/json"), mGson.toJson(getFolderRequest));
	}
	/** 
	 *  获取本地发件箱文件夹
	 * */
	public Folder getSendSpoolFolder() throws MessagingException {
		if( mSendFolder == null ) {
			mSendFolder = getFolder("Sent Items");
		}
        return mSendFolder;
	}
	/**
	 * 获取转发邮件所需正文
	 * @param itemId 邮件id
	 * @param content 邮件内容
	 * @param toRecipients 收件人
	 * @param ccRecipients 抄送人
	 * @param bccRecipients 密送人
	 * @param attachments 附件
	 */
	public RequestBody getForwardMailBody(String itemId, String content, String toRecipients, String ccRecipients, String bccRecipients, List<ExAttachment> attachments) {
		ForwardMessageRequest forwardMessageRequest = new ForwardMessageRequest();
		forwardMessageRequest.setItemId(itemId);
		forwardMessageRequest.setBody(content);
		forwardMessageRequest.setToRecipients(toRecipients);
		forwardMessageRequest.setCcRecipients(ccRecipients);
		forwardMessageRequest.setBccRecipients(bccRecipients);
		forwardMessageRequest.setHasAttachments(attachments == null || attachments.size() <= 0?0:1);
		forwardMessageRequest.setAttachments(attachments);
		return RequestBody.create(MediaType.parse("application/json"), mGson.toJson(forwardMessageRequest));
	}

	/**
	 * 获取回复邮件所需正文
	 * @param itemId 邮件id
	 * @param content 邮件内容
	 * @param isToAll 是否回复全部
	 * @param attachments 附件
	 */
	public RequestBody getReplyMailBody(String itemId, String content, boolean isToAll, List<ExAttachment> attachments) {
		ReplyMessageRequest replyMessageRequest = new ReplyMessageRequest();
		replyMessageRequest.setItemId(itemId);
		replyMessageRequest.setBody(content);
		replyMessageRequest.setReplyAll(isToAll?1:0);
		replyMessageRequest.setHasAttachments(attachments == null || attachments.size() <= 0?0:1);
		replyMessageRequest.setAttachments(attachments);
		return RequestBody.create(MediaType.parse("application/json"), mGson.toJson(replyMessageRequest));
	}
	/** 
	 *  获取发送邮所必须的内容
	 *  @param strSubject 主题
	 *  @param strHtml 邮件内容体
	 *  @param attachments 附件
	 *  @param strToAddress 收件人
	 *  @param strCcAddress 抄送人
	 *  @param strBccAddress 密送人
	 * */
	public RequestBody getSendMessageBody(String strSubject, String strHtml, List<ExAttachment> attachments, String strToAddress, String strCcAddress, String strBccAddress) {
		SendMessageRequest sendMessageRequest = new SendMessageRequest();
		sendMessageRequest.setSubject(strSubject);
		sendMessageRequest.setBody(strHtml);
		sendMessageRequest.setHasAttachments(attachments == null || attachments.size() <= 0?0:1);
		sendMessageRequest.setAttachments(attachments);
		sendMessageRequest.setToRecipients(strToAddress);
		sendMessageRequest.setCcRecipients(strCcAddress);
		sendMessageRequest.setBccRecipients(strBccAddress);
		return RequestBody.create(MediaType.parse("application/json"), mGson.toJson(sendMessageRequest));
	}
	/** 
	 *  删除邮件服务端被删邮件
	 * */
	public RequestBody getDeleteMessageBody(String[] mailIds) {
		DeleteMessageRequest deleteMessageRequest = new DeleteMessageRequest();
		deleteMessageRequest.setItemIds(mailIds);
		return RequestBody.create(MediaType.parse("application/json"), mGson.toJson(deleteMessageRequest));
	}

	@Override
	public boolean isMoveCapable() {
		return true;
	}

	@Override
	public boolean isCopyCapable() {
		return true;
	}
}
