/*
 * Shows a list of questions and answers read from a bundled text asset, which the launching intent
 * selects. instantiation sets the header from the "title" extra, opens the asset for the "type"
 * extra and parses its JSON text into qaList. dataBind then wraps qaList and the list view in a
 * HelpCenterAdapter, so the list depends on instantiation running before dataBind.
 */
package com.altevia.vmoney.more;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.adapter.HelpCenterAdapter;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.QaInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class HelpCenterListActivity extends BaseActicity {

    private List<QaInfo> qaList;
    private HelpCenterAdapter adapter;

    @Bind(R.id.titlebar_layout_login)
    RelativeLayout titlebarLayoutLogin;
    @Bind(R.id.titlebar_layout_msg)
    RelativeLayout titlebarLayoutMsg;
    @Bind(R.id.help_listview)
    ListView helpListview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.helpcenter_list_activity_layout);
        // Binding must follow setContentView, since the annotated views are looked up in the
        // layout it inflates.
        ButterKnife.bind(this);
        super.init(this);
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        Intent intent = getIntent();
        setHeader(null,intent.getStringExtra("title"));
        // A missing "type" extra gives 0, which matches no case below and leaves inputStream null.
        int type = intent.getIntExtra("type", 0);
        InputStream inputStream = null;
        try {
        // Codes 100 to 105 each select one asset; for example, type 102 opens save.txt.
        switch (type) {
            case 100:
                inputStream = getAssets().open("login.txt");
                break;
            case 101:
                inputStream = getAssets().open("invest.txt");
                break;
            case 102:
                inputStream = getAssets().open("save.txt");
                break;
            case 103:
                inputStream = getAssets().open("pay.txt");
                break;
            case 104:
                inputStream = getAssets().open("account.txt");
                break;
            case 105:
                inputStream = getAssets().open("recharge.txt");
                break;
        }
            qaList = JsonUtils.parseList(CommonUtils.readStream(inputStream), QaInfo.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void dataBind() {
        super.dataBind();
        // The adapter receives the list view as well as the rows.
        adapter = new HelpCenterAdapter(this, qaList,helpListview);
        helpListview.setAdapter(adapter);

    }

    @Override
    protected void eventBind() {
        super.eventBind();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
