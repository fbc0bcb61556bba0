/*
 * Shows a fixed list of eight books in a ListView and opens testListViewAcitivity for the tapped
 * row, passing its position and title. getData() builds one map per row, and a SimpleAdapter binds
 * each map's title, info and cover drawable into a booksitem row. onCreate then lays an ad banner
 * over the bottom edge of the content. The options menu has an about item, which shows a dialog
 * that onCreateDialog builds on request, and an exit item that finishes the activity.
 */
package cn.com.ralrario.novel.zhuchiren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.admogo.AdMogoLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BooksActivity extends Activity {
	private ListView myListView;
	private List<String> bookList;

	/**
	 * Item ids offset from Menu.FIRST; onOptionsItemSelected switches on these same fields, so the
	 * two values must stay distinct.
	 */
	final int MENU_ABOUT_PAGE = Menu.FIRST + 7;
	final int MENU_EXIT_PAGE = Menu.FIRST + 8;
	/**
	 * Id handed to showDialog; onCreateDialog builds a dialog only for this value and returns null
	 * for any other id.
	 */
	final int COMMON_DIALOG = 1;
	int screenWidth = 0;
	int screenHeight = 0;
	
	/**
	 * Application id handed to the AdMogoLayout constructor when the banner is created in
	 * onCreate.
	 */
	String mogoID = "YOUR_ADMOGO_APP_ID";

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById, or myListView would be null and setAdapter
		// would throw.
		setContentView(R.layout.bookslist);
		myListView = findViewById(R.id.bookListView);

		// These titles are read only by the click handler to fill the intent; the adapter's row
		// text comes from getData().
		bookList = new ArrayList<String>();
		bookList.add("30而励：主播芮成钢思考中国与世界");
		bookList.add("何炅 最好的幸福");
		bookList.add("孟非：随遇而安");
		bookList.add("快乐精灵谢娜：娜是一阵疯");
		bookList.add("孟非的说话之道");
		bookList.add("生命之痛：曾子墨碰触社会灰色地带");
		bookList.add("著名央视主持人白岩松：痛并快乐着");
		bookList.add("央视经济频道新锐主播芮成钢:虚实之间");

		// The key array and the view id array pair up by index: title to booktitle, info to
		// bookinfo, img to bookImg. The img values are drawable resource ints, which SimpleAdapter
		// sets as the image resource of an ImageView.
		SimpleAdapter adapter = new SimpleAdapter(this, getData(),
				R.layout.booksitem, new String[] { "title", "info", "img"},
				new int[] { R.id.booktitle, R.id.bookinfo, R.id.bookImg });
		
		myListView.setAdapter(adapter);

		// 为ListView设置监听、监听列表项的点击事件
		myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// 打开所点击的书
				Intent intent = new Intent(BooksActivity.this,
						testListViewAcitivity.class);
				// The position indexes bookList directly, so bookList and the rows built by
				// getData() must keep the same order and length; adding a row in one place only
				// shifts titles or throws IndexOutOfBoundsException.
				// The receiving activity gets both the position and the title; the position is
				// only meaningful while both lists stay aligned.
				intent.putExtra("bookitem", position);
				intent.putExtra("bookname", bookList.get(position));
				startActivity(intent);

			}

		});
		myListView
				.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
					@Override
					public void onCreateContextMenu(ContextMenu menu, View v,
							ContextMenu.ContextMenuInfo menuInfo) {

					}
				});

		// addContentView lays the banner over the bookslist layout instead of replacing it. The
		// FrameLayout parameters make it full width and as tall as its content, and Gravity.BOTTOM
		// pins it to the bottom edge.
		AdMogoLayout adMogoLayoutCode = new AdMogoLayout(this, mogoID);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.bottomMargin = 0;
		layoutParams.gravity = Gravity.BOTTOM;

		addContentView(adMogoLayoutCode, layoutParams);
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, MENU_ABOUT_PAGE, Menu.NONE, "关于");
		menu.add(Menu.NONE, MENU_EXIT_PAGE, Menu.NONE, "退出");
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns true for every item, unknown ids included, so each selection counts as handled
		// here.
		super.onOptionsItemSelected(item);
		switch (item.getItemId()) {
		case MENU_ABOUT_PAGE: {
			showDialog(COMMON_DIALOG);
			break;
		}

		case MENU_EXIT_PAGE: {
			finish();
			break;
		}
		}
		return true;
	}

	/**
	 * Rows are added in bookList's order and use drawables book0 through book7 in sequence, so row
	 * n shows bookn. Each row is a fresh HashMap, so no two rows share a map.
	 */
	private List<Map<String, Object>> getData() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("title", "30而励：主播芮成钢思考中国与世界");
		map.put("info", "国内惟一一本现任国家元首作序、前任国家首相题词的书名人媒体推荐最多的同类图书.中国百强企业CEO、三十位著名经济学家、十大主流财经媒体 鼎立推荐");
		map.put("img", R.drawable.book0);
		list.add(map);
		Map<String, Object> map2 = new HashMap<String, Object>();
		map2.put("title", "何炅 最好的幸福");
		map2.put("info", "是从什么时候开始有人管我叫“炅哥”了呢？那天在话剧后台，我哥哥听见别人叫我“炅哥”，为了这样的称呼乐不可支，特别不习惯。");
		map2.put("img", R.drawable.book1);
		list.add(map2);
		Map<String, Object> map3 = new HashMap<String, Object>();
		map3.put("title", "孟非：随遇而安");
		map3.put("info", "这是孟非对过往四十年岁月的动情回顾、从容讲述。童年重庆、少年南京，不同的文化对他影响深远。中学时代的严重偏科，黑暗得让他看不到未来。");
		map3.put("img", R.drawable.book2);
		list.add(map3);
		Map<String, Object> map4 = new HashMap<String, Object>();
		map4.put("title", "快乐精灵谢娜：娜是一阵疯");
		map4.put("info", "前路漫漫，我不知道它通向哪里，我只希望我们能够一如从前保持着纯净的内心，抬起头向前走，这样，我们才会真的变快乐……");
		map4.put("img", R.drawable.book3);
		list.add(map4);
		Map<String, Object> map5 = new HashMap<String, Object>();
		map5.put("title", "孟非的说话之道");
		map5.put("info", "通过解读孟非在《非诚勿扰》《南京零距离》等节目中的睿智言论和幽默话语，辅以其他富有启发性的精彩谈话案例分析，让您在轻松愉悦的氛围中掌握语言表达的技巧与艺术");
		map5.put("img", R.drawable.book4);
		list.add(map5);
		Map<String, Object> map6 = new HashMap<String, Object>();
		map6.put("title", "生命之痛：曾子墨碰触社会灰色地带");
		map6.put("info", "围绕对国计民生有重要影响的主题层层追查，毫不留情，敢于触碰灰色地带和具有争议的问题，对其进行深入解剖分析，抽丝剥茧，用另类的角度呈现事件真相，并带来深刻的思考。");
		map6.put("img", R.drawable.book5);
		list.add(map6);
		Map<String, Object> map7 = new HashMap<String, Object>();
		map7.put("title", "著名央视主持人白岩松：痛并快乐着");
		map7.put("info",
				"作为中国最有责任感的新闻人代表，白岩松的一言一行始终受到广泛而高度的关注，新版《痛并快乐着》真实地还原了“三十而立”的白岩松所思所想，让读者看到他进入社会最初十年的深入思考与勤奋实践.");
		map7.put("img", R.drawable.book6);
		list.add(map7);
		Map<String, Object> map8 = new HashMap<String, Object>();
		map8.put("title", "央视经济频道新锐主播芮成钢:虚实之间");
		map8.put("info",
				"央视最有影响力的新锐主播，承袭了白岩松的正直形象和评论深度，又具备极好的经济专业素养、极强的英语沟通能力，以专访过数百名国际政要的资历，在央视赢得了独一无二的地位。");
		map8.put("img", R.drawable.book7);
		list.add(map8);
		return list;
	}

	/**
	 * showDialog calls this only the first time COMMON_DIALOG is shown, and later calls reuse the
	 * same dialog. The positive button's listener does nothing, so a click only closes the dialog.
	 */
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case COMMON_DIALOG:
			AlertDialog.Builder b = new AlertDialog.Builder(this);
			b.setIcon(R.drawable.icon);
			b.setTitle(R.string.title);
			b.setMessage(R.string.dialog_msg);
			b.setPositiveButton(R.string.ok,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
						}

					});

			dialog = b.create();
			break;
		}
		return dialog;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

}
