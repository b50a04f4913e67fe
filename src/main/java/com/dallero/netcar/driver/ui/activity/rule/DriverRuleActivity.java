/*
 * Shows one of two bundled text documents as a titled, read-only page. The "type" intent extra
 * picks the asset and the title, initAssets opens that asset, and getString reads it as UTF-8 text
 * into the content TextView. The back view only finishes the activity.
 */
package com.dallero.netcar.driver.ui.activity.rule;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dallero.netcar.driver.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class DriverRuleActivity extends Activity {
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_rule_layout);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The extra is parsed as an integer: 1 selects the service agreement, and any other number
        // selects the personal-information rules.
        String type = getIntent().getStringExtra("type");
        TextView tvContent = (TextView) findViewById(R.id.content);
        TextView tvTitle = (TextView) findViewById(R.id.title);
        if (Integer.parseInt(type) == 1){
            tvTitle.setText("用户服务协议");
            content = initAssets("driver_service_rule.txt");
        }else {
            tvTitle.setText("司机端个人信息处理规则");
            content = initAssets("driver_rule.txt");
        }
        tvContent.setText(content);
    }
    /**
     * Returns the asset's whole text. If opening or closing the asset throws IOException, it
     * prints the stack trace and returns null, and the TextView is then given null.
     */
    public String initAssets(String path) {
        String asJson = null;


        try {
            InputStream open = this.getAssets().open(path);
            asJson = getString(open);
            open.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return asJson;
    }

    /**
     * Reads the stream line by line and adds a newline after each line, so "a\nb" comes back as
     * "a\nb\n" and an empty stream as an empty string. A read error stops the loop and returns the
     * text gathered so far. The stream is not closed here; initAssets closes it.
     */
    public static String getString(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
