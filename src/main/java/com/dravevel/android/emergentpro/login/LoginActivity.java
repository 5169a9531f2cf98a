/*
 * Login screen that takes a user name and password, each with a clear button. One TextWatcher is
 * shared by both fields; any edit re-reads both and refreshes both clear buttons. The login button
 * validates that neither field is empty, then calls RequestData.getlogin. Only a result string of
 * exactly "200" opens TabMainActivity and closes this screen.
 */
package com.dravevel.android.emergentpro.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.android.daqsoft.emergent.R;
import com.dravevel.android.emergentpro.TabMainActivity;
import com.dravevel.android.emergentpro.common.RequestData;

import z.com.basic.PageHelper;
import z.com.basic.ShowToast;
import z.com.systemutils.BaseActivity;
import z.com.systemutils.HelpUtils;

public class LoginActivity extends BaseActivity implements View.OnClickListener{

    private EditText et_mima;
    private EditText et_user;
    private Button mButton;
    private LinearLayout llPwd,llAccount;

    private ImageButton mCancleMima,mCancleUser;
    private String strUser,strMima;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before setlistener, because the listeners are attached to the views it
        // looks up.
        setContentView(R.layout.activity_login);
        initView();
        setlistener();
    }

    private void setlistener() {
        mButton.setOnClickListener(this);
        mCancleUser.setOnClickListener(this);
        mCancleMima.setOnClickListener(this);
        et_mima.addTextChangedListener(mTextWatcher);
        et_user.addTextChangedListener(mTextWatcher);

    }

    private void initView(){

        et_mima=(EditText)findViewById(R.id.ac_login_et_mima);
        et_user=(EditText)findViewById(R.id.ac_login_et_user);
        mButton=(Button)findViewById(R.id.denglu);
        llPwd=(LinearLayout)findViewById(R.id.ll_pwd);
        llAccount=(LinearLayout)findViewById(R.id.ll_account);

        mCancleMima=(ImageButton)findViewById(R.id.activity_login_canclemima);
        mCancleUser=(ImageButton)findViewById(R.id.activity_login_cancleuser);

        // Drawable alpha runs from 0 to 255, so 100 leaves both field backgrounds about 39%
        // opaque.
        llAccount.getBackground().setAlpha(100);
        llPwd.getBackground().setAlpha(100);

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.activity_login_cancleuser:
                //清除用户账号
               et_user.setText("");
                break;
            case  R.id.activity_login_canclemima:
                //清除密码
                et_mima.setText("");
                break;
            case R.id.denglu:
                //登录
                 clickLogin();
                break;

        }
    }

    /**
     * Reads and trims both fields on each click, so leading or trailing spaces never reach the
     * request.
     */
    private void clickLogin(){
        strUser=et_user.getText().toString().trim();
        strMima=et_mima.getText().toString().trim();

        if(HelpUtils.isnotNull(strUser)&&HelpUtils.isnotNull(strMima)){

            // Passes the password before the user name. Both callbacks only show a toast, except
            // on success.
            RequestData.getlogin(new RequestData.RequestInterface() {
                @Override
                public void returnFailer(int codeId) {
                    ShowToast.showText("登录失败");
                }

                @Override
                public void returnData(String result) {

                    // Compares the whole response body with "200". Any other body, including an
                    // error message, is treated as a wrong user name or password.
                    if (result.equals("200")){
                        ShowToast.showText("登录成功");
                        PageHelper.startActivity(LoginActivity.this,new TabMainActivity());
                        LoginActivity.this.finish();

                    }else {
                        ShowToast.showText("用户名或密码错误请重新登录");
                    }

                }
            },strMima,strUser);

        }else if(!HelpUtils.isnotNull(strUser)){
            ShowToast.showText("用户名不能为空");
        }else if(!HelpUtils.isnotNull(strMima)){
            ShowToast.showText("密码不能为空");
        }


    }

    /**
     * Attached to both EditTexts, so it cannot tell which one changed and refreshes both clear
     * buttons on every edit.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            strUser=et_user.getText().toString().trim();
            strMima=et_mima.getText().toString().trim();

            //判断有无设置账号密码
            if(strUser.length() >= 1)
            {
                mCancleUser.setVisibility(View.VISIBLE);
            }
            else
            {

                if(HelpUtils.isnotNull(strUser)){
                    mCancleUser.setVisibility(View.VISIBLE);

                }else{
                    mCancleUser.setVisibility(View.GONE);
                }
            }

            if(strMima.length() >= 1)
            {
                mCancleMima.setVisibility(View.VISIBLE);

            }
            else
            {
                if(HelpUtils.isnotNull(strMima)){
                    mCancleMima.setVisibility(View.VISIBLE);
                }else{
                    mCancleMima.setVisibility(View.GONE);
                }

            }

        }

    };
}
