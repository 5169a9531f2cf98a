/*
 * Main menu screen: a grid of entries chosen by the comma-separated "show" setting, a banner pager
 * built from cached scenic JSON, and a button that dials a hotline after confirmation. Tapping a
 * grid item matches its text against the index_name labels and opens either a web page or an
 * activity. onCreate replaces the shared Global.androidClient, registers this screen as its status
 * listener and calls login(). login() connects and sends credentials on a ProxyThread, then arms
 * the static timeoutChecker. Login or child-list responses arriving in StateChange cancel the
 * checker. Status text reaches the user as toasts through the static handler.
 */
package com.dravevel.android.emergentpro;

import SuperSight.Phone.Common.GetChildsRespMsg;
import SuperSight.Phone.Common.LoginRespMsg;
import SuperSight.Phone.Common.Node;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.android.daqsoft.emergent.R;
import com.androidapi.client.IClientStatusListener;
import com.androidapi.client.SimpleAndroidClient;
import com.androidapi.client.StatusTypez;
import com.androidapi.utils.ProxyThread;
import com.androidapi.utils.TimeoutChecker;
import com.androidapi.utils.TimeoutException;
import com.dravevel.android.emergentpro.bus.BusListActivity;
import com.dravevel.android.emergentpro.call.CallActivity;
import com.dravevel.android.emergentpro.call.CallUtils;
import com.dravevel.android.emergentpro.collect.CollectActivity;
import com.dravevel.android.emergentpro.common.Common;
import com.dravevel.android.emergentpro.common.Constant1;
import com.dravevel.android.emergentpro.common.Global;
import com.dravevel.android.emergentpro.dao.IndexAdapter;
import com.dravevel.android.emergentpro.map.MapActivity;
import com.dravevel.android.emergentpro.scenery.SceneryDetailActivity;
import com.dravevel.android.emergentpro.splash.SplashActivity;
import com.dravevel.android.emergentpro.tourteam.TourTeamListActivity;
import com.dravevel.android.emergentpro.vedio.VedioListActivity;
import com.dravevel.android.emergentpro.weather.WeatherActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import z.com.basic.ShowToast;
import z.com.basic.SpFile;
import z.com.systemutils.BaseActivity;
import z.com.systemutils.HelpUtils;
import z.com.systemutils.InitMainApplication;
import z.com.systemutils.PhoneUtils;
import z.com.systemutils.PicsandcirclePageView;
import z.com.systemutils.Thread.CompleteFuncData;
import z.com.systemutils.ViewpageLookfunClickinterface;
import z.ui.extend.ShowDialog;

/**
 * 主页
 */
@SuppressWarnings({"unchecked","deprecation"})
public class MainActivity extends BaseActivity implements AdapterView.OnItemClickListener,IClientStatusListener {
	// 分级选择数据
	private Integer[] shows = null;
	// arrShow holds the raw pieces of the "show" setting; shows holds the same pieces parsed to
	// integers, index for index.
	private String[] arrShow = null;
	// Labels from R.array.index_name; onItemClick depends on their order, with names[0] to
	// names[13] each mapped to one destination.
	private String[] names = null;
	private IndexAdapter adapter;
	private GridView mGridView;
	private PicsandcirclePageView ppv; 
	private ImageView img_hujiao;
	private String mPhoneStr;
	private boolean isShow;
	// Set only by loginHandle: true after a successful login response, false after a rejected one,
	// and otherwise left at its last value.
	public static boolean isLogin = false;
    final int UPDATE_LIST = 1;
    final int SHOW_WAITE = 2;
    final int CANCEL_WAITE = 3;
    // The only message code the handler acts on; showMsg always posts with it.
    static final int STRING_MSG = 0;
    
    // Shared by the login thread, which creates and starts it, and by StateChange and loginHandle,
    // which cancel it; each login attempt that sends its request replaces it.
    static TimeoutChecker timeoutChecker;
    static Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {
			case STRING_MSG:
				// showMsg always passes a String, so toString() returns the text unchanged.
				ShowToast.showText(msg.obj.toString());
				break;
			}
			
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.activity_main);
		setBaseInfo(getString(R.string.title_for_main), false, "", null);
		names = getResources().getStringArray(R.array.index_name);
       
		// The "show" key must be present, or split throws. Each piece must be a plain integer:
		// "1,3,5" gives shows {1, 3, 5}, while " 3" would throw NumberFormatException.
		String showStr = SplashActivity.propertiesmap.get("show");
		arrShow = showStr.split(",");
		shows = new Integer[arrShow.length];
		
		for (int i = 0; i < arrShow.length; i++) {
			shows[i] = Integer.valueOf(arrShow[i]);
		}
		
		
		initView();
		
		 // Closing the previous client keeps only one connection open when this screen is created
		 // again.
		 if(Global.androidClient != null) Global.androidClient.close();
		 Global.androidClient = new SimpleAndroidClient(this);
		 // The listener is registered before login() so that the login response reaches
		 // StateChange.
		 Global.androidClient.addStatusListener(this);
	     login();
	  
	}
	
	/**
	 * 初始化界面
	 */
	private void initView() {
		// Only the exact value "1" turns on isShow, which is passed to the pager setup; a missing
		// or different value turns it off.
		if("1".equals(SplashActivity.propertiesmap.get("isShowBannerCircle"))){
			isShow = true;
		}else {
			isShow = false;
		}
		ppv = (PicsandcirclePageView)findViewById(R.id.index_top_images);
		img_hujiao = (ImageView)findViewById(R.id.main_hujiao);
		
		setImages();
		mGridView = (GridView) findViewById(R.id.index_gridview);
		mGridView.setOnItemClickListener(this);
		adapter = new IndexAdapter(this, shows);
		mGridView.setAdapter(adapter);
		
		mPhoneStr = "12301";
		img_hujiao.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The dialog's success callback runs only when the user confirms; only then does
				// CallUtils.justCall dial mPhoneStr.
				ShowDialog.showDialog(MainActivity.this, "操作提示", "确定要拨打服务热线" + mPhoneStr + "吗？", new CompleteFuncData() {
					public void success(String result) {
						CallUtils.justCall(mPhoneStr);
					}
				});
			}
		});
		
	}
	
	// images, codes and ids are parallel arrays indexed by banner position; returnclick reads
	// codes and ids with the tapped position.
	private String[] images;
	private String[] codes;
	private String[] ids;
	private String defaultImage = "http://www.photos.example/uploads/litimg/20140505125346_33873.jpg";
	// Left holding the last parsed array element after the loop, which is why the single-image
	// branch can read its name.
	private JSONObject obj;
	/**
	 * 首页轮播图片
	 */
	private void setImages(){
		
		String picsAndCodeString = SpFile.getString("indexScenicInfo");
		if (HelpUtils.isnotNull(picsAndCodeString)) {
			try {
				// The cached string must be a JSON array of objects that may carry urlphoto,
				// resourcecode, id and name.
				JSONArray arr = new JSONArray(picsAndCodeString);
				if (arr!= null) {
					int length = arr.length();
					if(length >= 1){
						ppv.setVisibility(View.VISIBLE);
						images = new String[length];
						codes = new String[length];
						ids = new String[length];
						for (int i = 0; i < length; i++) {
							obj = arr.getJSONObject(i);
							//判断json是否含有该值，和判断是否为空
							if(HelpUtils.isnotNull(obj.opt("urlphoto")))
							{
								String imagestr = (String) obj.get("urlphoto");
								//判断拿出来的图片是否有http://
								if (!imagestr.startsWith("http://") && !imagestr.startsWith("https://")) {
									images[i] = Constant1.URL
											+ obj.getString("urlphoto");
								} else {
									images[i] = obj.getString("urlphoto");
								}
				
								// A missing or empty resourcecode or id becomes "0", so the detail
								// screen still gets a value. An element without urlphoto leaves
								// its image, code and id slots null.
								codes[i] = HelpUtils.isnotNull(obj.opt("resourcecode"))? obj.getString("resourcecode"):"0";
								ids[i] = HelpUtils.isnotNull(obj.opt("id"))? obj.getString("id"):"0";
							}
						}
						// With exactly one banner element, its name is stored in
						// InitMainApplication.STATICMAP under Z_VIEWPAGELOOK_PICS_OF_ALT as a
						// one-element array.
						if (images.length == 1) {
							String[] arrs = new String[1];
 							arrs[0]=obj.getString("name");
							InitMainApplication.STATICMAP.put("Z_VIEWPAGELOOK_PICS_OF_ALT",arrs);
						}
						
						PhoneUtils.setImagesPageView2(ppv, images,isShow, true,
								R.drawable.dot_normal, R.drawable.dot_select, 12, 12, 20,2,new ViewpageLookfunClickinterface() {
	
									public void returnclick(int currentposition) {
										Bundle bundle = new Bundle();
										bundle.putString("scenicCode",codes[currentposition]);
										bundle.putString("id",ids[currentposition]);
										PhoneUtils.hrefActivity(MainActivity.this,new SceneryDetailActivity(), bundle, 0);
									}
								},HelpUtils.getIntOnlyOne());
					}else{
						ppv.setVisibility(View.GONE);
					}
 					
				}else{
					ppv.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				e.printStackTrace();
				ppv.setVisibility(View.GONE);
			}
			
		}else{
			ppv.setVisibility(View.GONE);
		}
		
		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The item's text, not its grid position, picks the destination, because the adapter is
		// built from the configured shows and not from the full names list.
		String name = adapter.getItem(position);

		if(name.equals(names[0])){
			// 1真人秀
			Common.href2WebPage(this, Constant1.HTMLREALPERSONURL,
					getString(R.string.main_real_person_num), true);
		}else if(name.equals(names[1])){
			//2智慧眼
			PhoneUtils.hrefActivity(this, new VedioListActivity(), 0);
		}else if(name.equals(names[2])){
			//3 普查
			Common.href2WebPage(this, Constant1.HTMLSURVEYBUSINESSURL,
					getString(R.string.title_for_busness), true);
		}else if(name.equals(names[3])){			
			//4景区
			Common.href2WebPage(this, Constant1.HTMLSCENERYURL,
					"", true);			
		}else if(name.equals(names[4])){
			//5 星级宾馆
			 Common.href2WebPage(this, Constant1.HTMLHOTELURL,
					"", true);			
		}else if(name.equals(names[5])){
			//6  旅行社
			 Common.href2WebPage(this, Constant1.HTMLAGENCYURL,
					"", true);			
		}else if(name.equals(names[6])){
			 //7 旅游团队
			PhoneUtils.hrefActivity(this, new TourTeamListActivity(), 0);
		}else if(name.equals(names[7])){
			//8 集散地
			PhoneUtils.hrefActivity(this, new BusListActivity(), 0);
		}else if(name.equals(names[8])){
			//9 导游
			Common.href2WebPage(this, Constant1.HTMLGUIDEURL,
					"", true);			
		}else if(name.equals(names[9])){
			//10 电子地图
			PhoneUtils.hrefActivity(this, new MapActivity(), 0);
		}else if(name.equals(names[10])){
			//11 收藏
			PhoneUtils.hrefActivity(this, new CollectActivity(), 0);
 		}else if(name.equals(names[11])){
			//12 气象预报
			PhoneUtils.hrefActivity(this, new WeatherActivity(), 0);
		}else if(name.equals(names[12])){
			//13 智能防护
			 Common.href2WebPage(this, Constant1.HTMLPROTECTURL,
						"", true);	 
		}else if(name.equals(names[13])){
			//14 通话
			PhoneUtils.hrefActivity(this, new CallActivity(), 0);
		}
	}
	/**
	 * 登录
	 */
	public static void login(){
		// Static, so it reuses Global.androidClient, which onCreate must create first. The work
		// runs on a ProxyThread so that network calls stay off the caller's thread.
		ProxyThread loginThr = new ProxyThread();
		loginThr.start(new Runnable() {
			@Override
			public void run() {
				// Closing first lets a repeated call start from a fresh connection.
				Global.androidClient.close();

		        int port = 8881;	  
		        // If the connection fails, the client is closed and a toast is shown; no login is
		        // sent and no checker is started.
		        if(!Global.androidClient.open(SplashActivity.propertiesmap.get("videoHost"), port)) {
		      	  Global.androidClient.close();
		      	showMsg("连接服务器失败!");
		        }
		        else {
		      	  // A failed send closes the client and returns before a checker exists, so no
		      	  // timeout toast can follow.
		      	  if(!Global.androidClient.login(SplashActivity.propertiesmap.get("videoUser"), SplashActivity.propertiesmap.get("videoPassword"), false)) {
		      		Global.androidClient.close();
		      		showMsg("发送登录请求失败!");
		      		return;
		      	  } 
		      	// 登录响应超时检测
		      	  timeoutChecker = new TimeoutChecker(10000L, new TimeoutException("Timeout"));
		      	timeoutChecker.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
		      		@Override
		      		public void uncaughtException(Thread thread, Throwable ex) {
		      			showMsg("登录超时");
		      		}
		      	});
		      	timeoutChecker.start();
		        }
		   	 }
			});
	}

	// Called by the client for each status change. Connection states only produce toasts, while
	// GotMsg routes its payload by runtime type.
	@Override
	public void StateChange(StatusTypez state, Object data) {
        switch(state){
          case Timeout:
	            showMsg("连接超时");
	            break;
          case DisConnected:
	            showMsg("连接断开");
	            break;
          case ReConnectSuccess:
	            showMsg("重连成功");
	            break;
          case ReConnectFailed:
	            showMsg("重连失败");
	            break;
          case Connected:
      			showMsg("连接成功");
      		break;
      	  case GotMsg:
      		  if(data instanceof LoginRespMsg){
              LoginRespMsg lmsg = (LoginRespMsg)data;
	            loginHandle(lmsg);
      		  }
      		  else if(data instanceof GetChildsRespMsg){
      			  // A child-list response also cancels the pending timeout check, the same as a
      			  // login response.
      			  if(timeoutChecker != null) {
        	        		timeoutChecker.setCanceled(true);
        	        	}
                	GetChildsRespMsg respMsg = (GetChildsRespMsg)data;
                	ArrayList<Node> nodes = (ArrayList<Node>)respMsg.getNodes();
                	if(nodes != null && nodes.size() == 0) break;
              } 
            	
      		  
            break;
		default:
			break;
        }

	}
	// 显示消息
    private static void showMsg(String msg){
    	// Posts as STRING_MSG. This lets the login thread and the StateChange
    	// callback, which may run off the UI thread, hand their text to the static handler instead
    	// of touching views directly.
    	handler.sendMessage(handler.obtainMessage(STRING_MSG, msg));
    }
    
    /**
     * 处理登陆返回消息
     * @param lmsg
     */
    private void loginHandle(LoginRespMsg lmsg){
    	// A null response is ignored and leaves the timeout check running.
    	if(lmsg != null){
    		if(timeoutChecker != null) {
        		timeoutChecker.setCanceled(true);
        	}
    		// A rejected login shows an error toast and sets isLogin to false; an accepted one
    		// sets it to true.
    		if(!lmsg.isSuccess()) {
        		showMsg("登录出错，用户名或密码错误");
        		isLogin = false;
          }
          else {
	        	  showMsg("登录成功");
	        	  isLogin = true;
          }
    	}
    }
}
