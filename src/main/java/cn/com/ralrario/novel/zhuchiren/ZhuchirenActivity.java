/*
 * Shows one chapter as text. onCreate reads the chapter index, book index and book name from the
 * launching intent, titles the window with the name, and loads the asset at bookitem/item.txt into
 * the text view.
 */
package cn.com.ralrario.novel.zhuchiren;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The reader: shows chapter "item" of book "bookitem", read from the asset
 * bookitem/item.txt, under the book's name.
 */
public class ZhuchirenActivity extends Activity {

	int		item		= 0;
	int		bookitem	= 0;
	String	bookname	= "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		Intent i = this.getIntent();
		item = i.getIntExtra("item", 0);
		bookitem = i.getIntExtra("bookitem", 0);
		bookname = i.getStringExtra("bookname");

		setTitle(bookname);// 设置标题

		TextView textView = findViewById(R.id.viewtxt_main_view);
		try {
			// For bookitem 5 and item 3 the path is 5/3.txt. If that asset is absent, open throws
			// IOException and the catch skips setText.
			InputStream in = getAssets().open(bookitem + "/" + item + ".txt");
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			in.close();
			textView.setText(out.toString("UTF-8"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
