/*
 * Shows the chapter list of one book, picked by the "bookitem" integer extra of the launching
 * Intent, and opens the tapped chapter in ZhuchirenActivity. onCreate fills titleList from one
 * hard-coded branch per book index from 0 to 7. It binds that list to the list view and then lays
 * an ad banner over the bottom of the content. The options menu opens an about dialog, which
 * onCreateDialog builds for the id COMMON_DIALOG, or finishes the activity.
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
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.admogo.AdMogoLayout;

import java.util.ArrayList;
import java.util.List;

public class testListViewAcitivity extends Activity {

	/**
	 * Menu item ids; each must match its case in onOptionsItemSelected and differ from the other
	 * item's id.
	 */
	final int					MENU_ABOUT_PAGE		= 8;
	final int					MENU_EXIT_PAGE		= 9;
	/**
	 * Dialog id passed to showDialog and matched in onCreateDialog.
	 */
	final int					COMMON_DIALOG		= 1;
	private ListView			myListView;

	private List<String>		titleList;

	int							screenWidth			= 0;
	int							screenHeight		= 0;
	/**
	 * Book index read from the Intent and forwarded unchanged with every chapter launch, so both
	 * screens must agree on what each index means.
	 */
	int							bookitem			= 0;
	String						bookname			= "";
	String						mogoID				= "YOUR_ADMOGO_APP_ID";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contents);

		myListView = findViewById(R.id.ListView01);

		Intent i = this.getIntent();
		// A missing extra gives 0, so the first book's chapters are shown by default.
		bookitem = i.getIntExtra("bookitem", 0);
		// getStringExtra returns null when the extra is absent, and that null is then used as the
		// title and forwarded to the chapter screen.
		bookname = i.getStringExtra("bookname");

		setTitle(bookname);// 设置标题

		titleList = new ArrayList<String>();

		// Each branch lists one book's chapters in reading order. The list position is what gets
		// sent as "item", so inserting or reordering a title shifts the chapter that every later
		// row opens. For example, in book 1 the preface is row 0, so tapping "第1节" sends item 1. A
		// bookitem outside 0 to 7 leaves the list empty.
		if (bookitem == 0) {

			titleList.add("第1节：风暴主播 芮成钢");
			titleList.add("第2节：推荐序1(澳大利亚总理陆克文)");
			titleList.add("第3节：推荐序2(耶鲁大学校长理查德·莱文)");
			titleList.add("第4节：作者自序：生命从30岁开始");
			titleList.add("第5节：30而励 前言");

			titleList.add("第6节：东方与西方，我们能在两种文化中共存吗？");
			titleList.add("第7节：布莱尔记住的话");

			titleList.add("第8节:自信最本质的来源是什么");
			titleList.add("第9节：自信源于对共性和差异的坦然对待");
			titleList.add("第10节:平等的观念与自信");

			titleList.add("第11节：中国式的家庭教育");
			titleList.add("第12节：中国人的自信");
			titleList.add("第13节：自信来源于自我比较");

			titleList.add("第14节：布莱尔记住的话");
			titleList.add("第15节：我们最不了解的邻居");
			titleList.add("第16节：中国和日本");
			titleList.add("第17节：强大与伟大");
			titleList.add("第18节：中国和世界之间的误会");

		} else if (bookitem == 1) {

			titleList.add(" 自 序 ");
			titleList.add("第1节：一直一直幸福");
			titleList.add("第2节：被羡慕的人");
			titleList.add("第3节：男人哭吧是不是罪？");
			titleList.add("第4节：就这么“贪生怕死”");
			titleList.add("第5节：当时的理想");
			titleList.add("第6节：君子之交淡如水");
			titleList.add("第7节：逃不出的环");
			titleList.add("第8节：为了别人爱自己");
			titleList.add("第9节：这样值得吗？");
			titleList.add("第10节：快乐是一种修为");
			titleList.add("第11节：全都“婚”了");
			titleList.add("第12节：没出息 不放手");
			titleList.add("第13节：炭与花");
			titleList.add("第14节：不得不碰的伤痛");
			titleList.add("第15节：抱抱这狗东西……");
			titleList.add("第16节：我要的幸福");
			titleList.add("第17节：遥不可及的绿色");
			titleList.add("第18节：旧 居");
			titleList.add("第19节：头等大事");
			titleList.add("第20节：斤斤计较");
			titleList.add("第21节：特殊时期的吃饭问题");
			titleList.add("第22节：体检的时候最爱自己");
			titleList.add("第23节：谁不会算数？");
		} else if (bookitem == 2) {

			titleList.add(" 自 序 ");
			titleList.add("第1章   乡愁  ");
			titleList.add("第2章   童年  ");
			titleList.add("第3章   我的外婆");
			titleList.add("第4章  我眼中的重庆");
			titleList.add("第5章  小资本家爷爷");
			titleList.add("第6章   重庆和南京的差别");
			titleList.add("第7章   印刷工");
			titleList.add("第8章   这就是劳动人民");
			titleList.add("第9章   工伤");
			titleList.add("第10章  打杂");
			titleList.add("第11章   成长");
			titleList.add("第12章   名记");

		} else if (bookitem == 3) {

			titleList.add("序言  谢娜出书 ");
			titleList.add("第1章   娜小妞真帅 ");
			titleList.add("第2章   乌龙人生 ");
			titleList.add("第3章   何嘉娜事儿");
			titleList.add("第4章   老友记");
			titleList.add("第5章    烨未央");

		} else if (bookitem == 4) {

			titleList.add(" 序 言  ");

			titleList.add("第一章 孟非的幽默之道——幽默是口才的最高境界");
			titleList.add("第二章 孟非的睿智之道——智慧让话语充满力量 ");

			titleList.add("第三章 孟非的含蓄之道———好说歹说看你怎么说");

			titleList.add("第四章 孟非的真诚之道——真诚的交流谁都无法抗拒");
			titleList.add("第五章 自嘲之道——适时的自嘲会拉近心的距离");
		} else if (bookitem == 5) {

			titleList.add("简   介 ");
			titleList.add("第1节：致命的河流");
			titleList.add("第2节：淮河边上的村庄");
			titleList.add("第3节：镉中毒");
			titleList.add("第4节：断落的手指：珠三角工作报告");
			titleList.add("第5节：辛酸暑期工");

			titleList.add("第6节：穆薇的抑郁");
			titleList.add("第7节：女教师杀童案");

			titleList.add("第8节：邱兴华的罪与罚");
			titleList.add("第9节：42日精神病");
			titleList.add("第10节：无罪嫌疑");
			titleList.add("第11节：半条命");
			titleList.add("第12节：童年·孤独症");
			titleList.add("第13节：曾子墨：没有答案的记录");

		} else if (bookitem == 6) {
			titleList.add("导  语 ");
			titleList.add("代  序");
			titleList.add("第一节·告别校园：在希望与迷茫中出走 ");
			titleList.add("第二节·乡居一年：无所事事的历练");
			titleList.add("第三节·病中人生：不请自来的领悟");
			titleList.add("第四节·报纸生涯：生命中的加油站");
			titleList.add("第五节·走进电视：略显偶然的相逢");
			titleList.add("第六节·流浪北京：我身边人们的生活");
			titleList.add("第七节·舆论监督：星星之火开始燎原");
			titleList.add("第八节·申办奥运：我们只收获了失败吗?");
			titleList.add("第九节·香港回归：起步的兴奋与回首的遗憾");
			titleList.add("第十节·直播刺激：在恐惧中快乐");
			titleList.add("第十二节·遭遇洪水：多买药少买点棺材");
			titleList.add("第十三节·面对贫困：新世纪我们会司空见惯吗");
			titleList.add("第十四节·环保中国：拼出来的明天会怎样 ");
			titleList.add("第十五节·理智情感：每日面对的内心冲突");
			titleList.add("第十六节·泪洒天堂：生命的终结是感叹号");
			titleList.add("第十七节·答问之间：把触动珍藏起来");
			titleList.add("第十八节·生命故事：别问人生是什么");
			titleList.add("第十九节·阅读体验：从现实中逃离的方法之一");
			titleList.add("第二十节·足球生活：从现实中逃离的方法之二");
			titleList.add("第二十一节·音乐历程：从现实中逃离的方法之三 ");
			titleList.add("第二十二节·初为人父：生命中最好的奖励");
			titleList.add("第二十三节·别说我行：说我不行我就不行");
			titleList.add("第二十四节·电视生活：在欣慰与担忧中约会");
			titleList.add("未来：生命的一千种可能(代后记)");

		} else if (bookitem == 7) {

			titleList.add(" 序  言 ");
			titleList.add("第1一5节");
			titleList.add("第6一10节");
			titleList.add("第11一15节");
			titleList.add("第16一20节");
			titleList.add("第21一25节");
			titleList.add("第26一30节");
			titleList.add("第31一35节");
			titleList.add("第36一43节");

		}

		// simple_expandable_list_item_1 supplies one text view per row, filled from titleList in
		// order.
		myListView.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_expandable_list_item_1, titleList));

		// Sends the zero-based row position, which counts any preface row, together with the book
		// index and name, so the next screen can locate the text.
		myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				Intent i = new Intent(testListViewAcitivity.this,ZhuchirenActivity.class);
				i.putExtra("item", position);
				i.putExtra("bookitem", bookitem);
				i.putExtra("bookname", bookname);
				startActivity(i);
			}
		});
		
		// Registers a context-menu listener that adds no items to the menu.
		myListView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener()
		{

			@Override
			public void onCreateContextMenu(ContextMenu menu, View v,
					ContextMenu.ContextMenuInfo menuInfo) {
				// no context menu items
			}
			
		});

		// addContentView adds the banner on top of the layout that is already set. The width fills
		// the parent and BOTTOM gravity pins the banner to the lower edge, where it can overlap
		// the last rows of the list.
		AdMogoLayout adMogoLayoutCode = new AdMogoLayout(this, mogoID);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		params.bottomMargin = 0;
		params.gravity = Gravity.BOTTOM;
		this.addContentView(adMogoLayoutCode, params);

	}

	public boolean onCreateOptionsMenu(Menu menu) {

		menu.add(Menu.NONE, MENU_ABOUT_PAGE, Menu.NONE, "关于");
		menu.add(Menu.NONE, MENU_EXIT_PAGE, Menu.NONE, "退出");

		// Returning true lets the menu be displayed.
		return true;// 创建菜单
	}

	// 菜单点击响应事件
	public boolean onOptionsItemSelected(MenuItem item) {
		// The superclass result is ignored, and true is returned for every id, so any selection
		// counts as handled.
		super.onOptionsItemSelected(item);

		switch (item.getItemId()) {
		case MENU_ABOUT_PAGE:

			// showDialog builds the dialog through onCreateDialog on first use and shows the same
			// instance on later calls.
			showDialog(COMMON_DIALOG);

			break;

		case MENU_EXIT_PAGE:
			finish();
			break;

		default:
			break;

		}

		return true;
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Stays null for any id other than COMMON_DIALOG, so no dialog is produced for other ids.
		Dialog dialog = null;
		AlertDialog.Builder b;

		switch (id) {
		case COMMON_DIALOG:

			b = new AlertDialog.Builder(this);
			b.setIcon(R.drawable.icon);
			b.setTitle(R.string.title);
			b.setMessage(R.string.dialog_msg);
			// The handler does nothing, and the builder's button closes the dialog on its own when
			// tapped.
			b.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {

						}
					});

			dialog = b.create();

			break;
		}
		return dialog;
	}

	/**
	 * Only delegates to the superclass and releases nothing held by this activity.
	 */
	protected void onDestroy() {
		super.onDestroy();

	}
}
