/*
 * Keeps one process-wide reference to the running application and sets up shared services when the
 * process starts. onCreate stores the instance first, so getApp, getAppContext and getInstance
 * return null until it has run. It then starts ChatManager, registers the WeChat API, configures
 * the image loader, restores the saved user, sets the VM policy and starts the X5 web core. login,
 * saveLogin and logout write or remove the User in ObjectFileStore and the "token" preference,
 * call loadUser so currentUser and loggedIn follow the stored copy, and finally notify
 * ChatManager. One static string backs getToken, setToken and all three chat-target accessors.
 */
package com.jalnetia.app.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.StrictMode;
import android.support.multidex.MultiDex;

import com.jalnetia.app.model.login.LoginData;
import com.jalnetia.app.model.user.User;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;

import app.util.PrefsHelper;
import app.util.ObjectFileStore;
import lib.common.base.util.AppImageDownloader;
import app.util.ChatManager;
import app.util.LogUtils;
import com.obratra.baselib.view.ActivityStackManager;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Stack;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MbbAplication extends Application {
	/**
	 * Set in onCreate, and returned by every static accessor below.
	 */
	private static MbbAplication instance;
	private User currentUser = null;
	private boolean loggedIn = false;
	private int pendingCount = 0;
	private boolean initDone = false;
	/**
	 * Static and shared: setToken and setCurrentChatCellphone both write it, and getToken,
	 * getCurrentChat and getCurrentChatTarget all read it. Nothing in this class copies the
	 * "token" preference that login writes into it.
	 */
	private static String token;

	/**
	 * Assigned by registerWxApi during onCreate, and null before that.
	 */
	public static IWXAPI wxApi;
	public static MbbAplication getApp(){
		return instance;
	}

	public static MbbAplication getAppContext(){
		return instance;
	}

	public static MbbAplication getInstance(){
		return instance;
	}

	/** The chat partner or group whose screen is open (the chat screens keep it in token), or null. */
	public String getCurrentChat() {
		return token;
	}

	public String getCurrentChatTarget() {
		return token;
	}

	/**
	 * This writes the same field that getToken returns, so changing the chat target also changes
	 * the token value.
	 */
	public void setCurrentChatCellphone(String cellphone) {
		token = cellphone;
	}

	
	/**
	 * Creates the WeChat API handle, keeps it in the public static wxApi, and registers the app id
	 * with WeChat. The true argument asks the SDK to check the app signature.
	 */
	private IWXAPI registerWxApi(){
		wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", true);
		// 将该app注册到微信
		wxApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
		return wxApi;
	}

	private void configureStrictMode() {
		// The policy is applied only on API level 24 and above. Older devices keep the default
		// policy.
		if (Build.VERSION.SDK_INT >= 24) {
			StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder();
			StrictMode.setVmPolicy(vmPolicyBuilder.build());
			vmPolicyBuilder.detectFileUriExposure();
		}
	}
	
	public void setCurrentUser(User user) {
		currentUser = user;
	}
	
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// MultiDex.install has to run here, before onCreate, so that classes in secondary dex
		// files can load on pre-Lollipop devices.
		MultiDex.install(this);
	}

	public String getToken(){
		return token;
	}
	ExecutorService executor ;
	public ExecutorService getExecutor() {
		// Creates a five-thread pool on the first call, and every later call gets that same pool.
		if(executor == null){
			executor =  Executors.newFixedThreadPool(5);
		}
		return executor;
	}
    
	
	/** Finishes every activity on the stack except keep. */
	public void removeAllActivitysExcept(Activity keep) {
		Stack<Activity> stack = ActivityStackManager.getInstance().getStack();
		if (stack == null) {
			return;
		}
		// Loops over an ArrayList copy, so the loop does not walk the live stack while activities
		// are being finished.
		for (Activity activity : new ArrayList<>(stack)) {
			// Compares by reference, so a null keep finishes every activity on the stack.
			if (activity != keep) {
				ActivityStackManager.getInstance().finishActivity(activity);
			}
		}
	}

	public User getCurrentUser() {
		return currentUser == null ? null : currentUser;
	}
	
	public void loadUser() {
		// Reads the persisted User. loggedIn mirrors whether one was found, so this one call
		// restores both values after a restart, login or logout.
		currentUser = ObjectFileStore.loadObject(User.class);

		if (currentUser != null) {
			loggedIn = true;
		} else {
			loggedIn = false;
		}
		
	}
	
	public void initX5(){
		// X5InitListener receives the completion callbacks for the X5 setup.
		QbSdk.initX5Environment(this, new X5InitListener(this));
	}

	public void initImageLoader(){


		// Decoded images kept in memory are capped at 480x800 pixels. The 262144000-byte disk size
		// is 250 × 1048576, which is 250 MB. Cached file names come from each URI's hash code, and
		// downloads go through AppImageDownloader.
		File cacheDir = StorageUtils.getCacheDirectory(this);
		ImageLoaderConfiguration.Builder imloadbuilder = new ImageLoaderConfiguration.Builder(
                this);
        imloadbuilder.memoryCacheExtraOptions(480, 800);
        imloadbuilder.taskExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        imloadbuilder.taskExecutorForCachedImages(AsyncTask.THREAD_POOL_EXECUTOR);
        imloadbuilder.threadPoolSize(3);
        imloadbuilder.threadPriority(4);
        imloadbuilder.tasksProcessingOrder(QueueProcessingType.FIFO);
        imloadbuilder.denyCacheImageMultipleSizesInMemory();
        imloadbuilder.memoryCache(new WeakMemoryCache());
        imloadbuilder.memoryCacheSize(1048576);
        imloadbuilder.memoryCacheSizePercentage(13);
        imloadbuilder.diskCache(new UnlimitedDiskCache(cacheDir));
        imloadbuilder.diskCacheSize(262144000);
        imloadbuilder.diskCacheFileCount(100);
        imloadbuilder.diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator());
        imloadbuilder.imageDownloader(new AppImageDownloader(this));
        imloadbuilder.imageDecoder(new BaseImageDecoder(true));
        imloadbuilder.defaultDisplayImageOptions(DisplayImageOptions.createSimple());
        imloadbuilder.writeDebugLogs();
        ImageLoaderConfiguration config = imloadbuilder.build();



		// Display calls on ImageLoader.getInstance() work only after this init.
		ImageLoader.getInstance().init(config);

	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		// Set before the other startup steps, so anything they trigger can already reach the app
		// through getApp.
		instance = this;

		ChatManager.getInstance().init(this);
		registerWxApi();
		initImageLoader();

		// Restores the user stored by an earlier login, so a session survives a process restart.
		loadUser();
		configureStrictMode();
		initX5();
	}

	public void setToken(String t){
		this.token = t;
	}
	
	/**
	 * Stores the user and token, then reloads so getCurrentUser returns the stored copy, and logs
	 * the chat client in with the user's account. It differs from login only in this final
	 * ChatManager call and the absence of logging.
	 */
	public void saveLogin(LoginData resLogin){
		ObjectFileStore.saveObject(resLogin.getUser());
		PrefsHelper.putString("token", resLogin.getToken());
		getApp().loadUser();
		ChatManager.getInstance().login(resLogin.getUser().getAccount());
	}
	
	/**
	 * Removes the stored user and writes an empty token. loadUser then re-reads the store before
	 * ChatManager logs out, so currentUser and loggedIn reflect the removal.
	 */
	public void logout() {
		ObjectFileStore.removeObject(User.class);
		PrefsHelper.putString("token", "");
		getApp().loadUser();
		ChatManager.getInstance().logout();
	}

	/**
	 * Uses the same persistence steps as saveLogin, but ends with ChatManager.start instead of an
	 * account login. When logging is enabled it writes a masked token line rather than the token
	 * itself.
	 */
	public void login(LoginData loginData) {
		ObjectFileStore.saveObject(loginData.getUser());
		if(LogUtils.isLogEnabled()){
			LogUtils.log("token:***");
		}
		PrefsHelper.putString("token", loginData.getToken());
		getApp().loadUser();
		ChatManager.getInstance().start();
	}
	

}
