/*
 * Robolectric tests that walk the app's three screens: the launcher book list, the chapter list of
 * one book, and the reader. Each walk starts at the activity the manifest launches and taps a list
 * row. It takes the intent that the tap started and builds the next activity from that same
 * intent, so extras pass from screen to screen as they do in the app. Other tests cover indexes
 * past the last book or chapter, the banner, and the two options menu items on each screen.
 */
package cn.com.ralrario.novel.zhuchiren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.admogo.AdMogoLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ZhuchirenTest {

	/** Starts the activity that the manifest names as the launcher, and checks that it is the book list. */
	private BooksActivity startBooks() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails before any screen is built if the manifest's launcher is not BooksActivity; the
		// activity then gets the intent a real start would give it.
		assertEquals(BooksActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(BooksActivity.class, launch).setup().get();
	}

	/** Taps row position of the screen's list and returns the intent that the tap started. */
	private static Intent tap(Activity screen, int listId, int position) {
		ListView list = screen.findViewById(listId);
		// performItemClick runs the list's item click listener with no row view.
		// getNextStartedActivity then removes and returns the intent that listener passed to
		// startActivity.
		list.performItemClick(null, position, list.getItemIdAtPosition(position));
		return shadowOf(screen).getNextStartedActivity();
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	@Test
	public void bookListShowsEightBooksWithCoversAndTheBannerAtTheBottom() {
		BooksActivity books = startBooks();
		ListView list = books.findViewById(R.id.bookListView);
		ListAdapter adapter = list.getAdapter();
		assertEquals(8, adapter.getCount());
		for (int n = 0; n < 8; n++) {
			Map<?, ?> data = (Map<?, ?>) adapter.getItem(n);
			// Passing no recycled view builds a fresh row, so the title, info and cover binding is
			// checked without scrolling the list.
			View row = adapter.getView(n, null, list);
			assertEquals(data.get("title"), text(row, R.id.booktitle));
			assertEquals(data.get("info"), text(row, R.id.bookinfo));
			ImageView cover = row.findViewById(R.id.bookImg);
			// Book n must use the drawable id book0 + n, so the eight cover ids have to be
			// consecutive.
			assertEquals(R.drawable.book0 + n, shadowOf(cover.getDrawable()).getCreatedFromResId());
		}
		assertEquals("孟非：随遇而安", ((Map<?, ?>) adapter.getItem(2)).get("title"));

		ViewGroup content = books.findViewById(android.R.id.content);
		// The banner must be the last child added to the content frame and pinned to the bottom by
		// its FrameLayout gravity.
		View banner = content.getChildAt(content.getChildCount() - 1);
		assertTrue(banner instanceof AdMogoLayout);
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
	}

	@Test
	public void tappingABookOpensItsContentsUnderItsName() {
		BooksActivity books = startBooks();
		ListView list = books.findViewById(R.id.bookListView);
		// Expected chapter count for each book index, in list order.
		int[] chapters = { 18, 24, 13, 6, 6, 14, 26, 9 };
		for (int n = 0; n < 8; n++) {
			Intent intent = tap(books, R.id.bookListView, n);
			assertEquals(testListViewAcitivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(n, intent.getIntExtra("bookitem", -1));
			String title = (String) ((Map<?, ?>) list.getItemAtPosition(n)).get("title");
			assertEquals(title, intent.getStringExtra("bookname"));

			// Built from the tapped intent, so the chapter list sees exactly the extras the book
			// list sent.
			Activity contents = Robolectric.buildActivity(testListViewAcitivity.class, intent).setup().get();
			assertEquals(title, contents.getTitle().toString());
			ListView chapterList = contents.findViewById(R.id.ListView01);
			assertEquals(chapters[n], chapterList.getCount());
			if (n == 3) {
				assertEquals("序言  谢娜出书 ", chapterList.getItemAtPosition(0));
			}
		}
	}

	@Test
	public void tappingAChapterOpensTheReaderOnThatChaptersFile() throws Exception {
		Intent toContents = tap(startBooks(), R.id.bookListView, 5);
		Activity contents = Robolectric.buildActivity(testListViewAcitivity.class, toContents).setup().get();
		// Book 5, chapter row 3: the reader must load asset 5/3.txt, so the row position becomes
		// item with no offset.
		Intent toReader = tap(contents, R.id.ListView01, 3);
		assertEquals(ZhuchirenActivity.class.getName(), toReader.getComponent().getClassName());

		Activity reader = Robolectric.buildActivity(ZhuchirenActivity.class, toReader).setup().get();
		String shown = text(reader.getWindow().getDecorView(), R.id.viewtxt_main_view);
		try (InputStream in = reader.getAssets().open("5/3.txt")) {
			// The shown text must equal the whole file decoded as UTF-8. A wrong charset or a
			// partial copy of the read loop would fail here.
			assertEquals(new String(in.readAllBytes(), StandardCharsets.UTF_8), shown);
		}
		assertTrue(shown.startsWith("第3节：镉中毒\n"));
		assertEquals(toContents.getStringExtra("bookname"), reader.getTitle().toString());
	}

	@Test
	public void indexesOutsideTheBooksShowNothingWithoutCrashing() {
		// Index 8 is one past the last of the eight books; the chapter list must come up empty
		// rather than throw.
		Intent book8 = new Intent().putExtra("bookitem", 8).putExtra("bookname", "x");
		Activity contents = Robolectric.buildActivity(testListViewAcitivity.class, book8).setup().get();
		assertEquals(0, ((ListView) contents.findViewById(R.id.ListView01)).getCount());

		// Book 0 has no chapter 99, so the reader's IOException path must leave the text view
		// empty.
		Intent chapter99 = new Intent().putExtra("item", 99).putExtra("bookitem", 0).putExtra("bookname", "x");
		Activity reader = Robolectric.buildActivity(ZhuchirenActivity.class, chapter99).setup().get();
		assertEquals("", text(reader.getWindow().getDecorView(), R.id.viewtxt_main_view));
	}

	/**
	 * Looks items up by their shown title, not by id, and throws AssertionError when no title
	 * matches.
	 */
	private static MenuItem item(Menu menu, String title) {
		for (int i = 0; i < menu.size(); i++) {
			if (title.contentEquals(menu.getItem(i).getTitle())) {
				return menu.getItem(i);
			}
		}
		throw new AssertionError("no menu item " + title);
	}

	@Test
	public void aboutShowsTheDialogAndExitFinishesOnEachScreen() {
		// The chapter list screen is built with no extras; its menu must still work.
		Activity[] screens = { startBooks(), Robolectric.buildActivity(testListViewAcitivity.class).setup().get() };
		for (Activity screen : screens) {
			// RoboMenu is a bare menu that onCreateOptionsMenu fills, so items can be picked
			// without an action bar.
			Menu menu = new RoboMenu(screen);
			assertTrue(screen.onCreateOptionsMenu(menu));

			screen.onOptionsItemSelected(item(menu, "关于"));
			AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			ShadowAlertDialog about = shadowOf(dialog);
			assertEquals(screen.getString(R.string.title), about.getTitle().toString());
			assertEquals(screen.getString(R.string.dialog_msg), about.getMessage().toString());
			Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
			assertEquals(screen.getString(R.string.ok), ok.getText().toString());
			ok.performClick();
			// The dialog closes through a message posted to the main looper, so the looper is
			// idled before the dialog is checked.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialog.isShowing());
			// OK must only close the dialog and leave the screen running.
			assertFalse(screen.isFinishing());

			screen.onOptionsItemSelected(item(menu, "退出"));
			assertTrue(screen.isFinishing());
		}
	}
}
