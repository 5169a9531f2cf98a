/*
 * Binds a list of guide records, each a HashMap of string fields, to rows of the item_guide layout
 * for a ListView. getView reuses recycled row views through a ViewHolder stored in the view tag,
 * so layout lookups happen once per row view. It loads the portrait with Glide, prefixing relative
 * photo paths with the "rootRUL" server root. It maps the guideLevel_1 to guideLevel_4 codes to
 * labels and fills the other text fields, using "暂无" when a value is missing. The item field is
 * shared across calls and holds the last row bound.
 */
package com.dravevel.android.emergentpro.dao;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.daqsoft.emergent.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.dravevel.android.emergentpro.splash.SplashActivity;

import java.util.ArrayList;
import java.util.HashMap;

import z.com.systemutils.HelpUtils;

public class GuideOrLeaderAdapter extends BaseAdapter  {

    private  ArrayList<HashMap<String,Object>> mListItem;

    HashMap<String,Object> item=null;

    private LayoutInflater inflater;
    private RequestManager glideRequest;
    /**
     * Delegates to the single-argument constructor to set up the inflater and Glide manager, then
     * keeps a reference to the caller's list rather than a copy.
     */
    public GuideOrLeaderAdapter(Activity activity,ArrayList<HashMap<String,Object>> listItem) {
        this(activity);
       this.mListItem=listItem;
    }
    /**
     * Leaves mListItem null. getCount then reports zero rows until a list is supplied through the
     * other constructor.
     */
    public GuideOrLeaderAdapter(Activity activity) {
        inflater = LayoutInflater.from(activity);
        glideRequest = Glide.with(activity);
    }

    @Override
    public int getCount() {
        return mListItem != null ? mListItem.size() : 0;
    }

    @Override
    public HashMap<String,Object> getItem(int position) {
        return mListItem.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id, so ids are not stable if the list order
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and builds a holder only when no recycled view is passed in. Otherwise it
        // reuses the holder cached in the tag.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_guide, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if(HelpUtils.isnotNull(mListItem)){
            item = mListItem.get(position);
            if(HelpUtils.isnotNull(item)){

                // Concatenating with "" turns a missing photo into the text "null" instead of
                // throwing on startsWith.
                String photoString =""+item.get("photo");
                if (!photoString .startsWith("http://") && !photoString .startsWith("https://")) {
                    // Relative paths get the server root prepended. For example, "upload/a.jpg"
                    // becomes rootRUL + "upload/a.jpg".
                    photoString = SplashActivity.propertiesmap.get("rootRUL") + item.get("photo")  ;
                    // Placeholder and error both show logo_default, so a pending or failed load
                    // shows the default logo.
                    glideRequest.load(photoString)
                            .placeholder(R.drawable.logo_default)
                            .error(R.drawable.logo_default)
                            .into(holder.nivPortrait);
                }else{
                    glideRequest.load(item.get("photo"))
                        .placeholder(R.drawable.logo_default)
                        .error(R.drawable.logo_default)
                        .into(holder.nivPortrait);
                }
               holder.tvCode.setText("导游证号："+( HelpUtils.isnotNull(item.get("tourcard"))?""+item.get("tourcard"):"暂无"));

                String level = "";
                // A missing levels value gives 【未知】. A present value outside guideLevel_1 to 4
                // leaves level empty, which clears any text left from a recycled row.
                if(HelpUtils.isnotNull(item.get("levels"))){
                    String l=""+item.get("levels");
                    if("guideLevel_1".equals(l)){
                        level="【初级】";
                    }else if("guideLevel_2".equals(l)){
                        level="【中级】";
                    }else if("guideLevel_3".equals(l)){
                        level="【高级】";
                    }else if("guideLevel_4".equals(l)){
                        level="【特级】";
                    }
                }else{
                    level="【未知】";
                }


                holder.tvLevel.setText(level);
                String travel=HelpUtils.isnotNull(item.get("travel"))?""+item.get("travel"):"暂无";
                // A company name ending in 公 gets 司 appended. For example, 某公 is shown as 某公司.
                if(travel.endsWith("公")){
                    travel = travel + "司";
                }
                holder.tvCompany.setText(travel);
                holder.tvPhone.setText("联系电话："+( HelpUtils.isnotNull(item.get("phone"))?""+item.get("phone"):"暂无"));
                holder.tvName.setText(HelpUtils.isnotNull(item.get("name"))?""+item.get("name"):"暂无");

             holder.tvTeam.setText(HelpUtils.isnotNull(item.get("tname"))?""+item.get("tname"):"暂无");
           }
        }
        return convertView;
    }


    /**
     * Caches the row's portrait and six text views so getView avoids repeated findViewById calls.
     */
    static class ViewHolder {
        private ImageView nivPortrait;
        private TextView tvName, tvLevel, tvCode, tvPhone, tvCompany;
        private TextView tvTeam;
        public ViewHolder(View v) {
            nivPortrait = (ImageView) v.findViewById(R.id.item_guide_niv_portrait);
            tvName = (TextView) v.findViewById(R.id.item_guide_tv_name);
            tvLevel = (TextView) v.findViewById(R.id.item_guide_tv_level);
            tvCode = (TextView) v.findViewById(R.id.item_guide_tv_code);
            tvPhone = (TextView) v.findViewById(R.id.item_guide_tv_phone);
            tvCompany = (TextView) v.findViewById(R.id.item_guide_tv_company);
            tvTeam = (TextView) v.findViewById(R.id.item_guide_leader_tv_team);
        }
    }

}
