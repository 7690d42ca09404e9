/*
 * Exercises the posts feature against the stub backend: the home screen's posts tab and its
 * followed page, another user's posts on a profile, post detail with comments, the publisher for
 * photo and video posts, and the full-size photo viewer. Tests build screens with Robolectric,
 * click views, and check both the toasts shown and the records left in the backend's posts map.
 * The home field is set by postsTab and later used to read the intents the home screen starts, so
 * postsTab must run before those reads. The helpers type, sendVideo and pickPhoto bundle the
 * repeated publisher steps.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.example.juyouyipro.view.activity.activityclass.DongtaixiangqingActivity;
import com.example.juyouyipro.view.activity.activityclass.FabudongtaiActivity;
import com.example.juyouyipro.view.activity.activityclass.HomeActivity;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.example.juyouyipro.view.activity.activityclass.ShowImageViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

import stubserver.BackendServer;

/** Post lists, post detail, publishing posts and the photo viewer. */
public class PostsTest extends JobTestBase {
    /**
     * Set by each postsTab call, so it points at the most recently built home screen.
     */
    private HomeActivity home;

    /** The 动态 tab of the home screen; page 0 全部, 1 关注. */
    private RecyclerView postsTab(int page) {
        // A fresh home screen is built on every call, which also reloads the lists from the
        // backend.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // This tap switches the bottom bar to the posts tab; the short wait lets its pager create
        // its pages before one is looked up.
        home.findViewById(R.id.ll_three).performClick();
        later(100);
        return page(home, R.id.vp_dongtai, page).findViewById(R.id.rc1);
    }

    /**
     * The teamSign extra selects a personal post with "0" or a team post with "1".
     */
    private FabudongtaiActivity publisher(String teamSign) {
        return Robolectric.buildActivity(FabudongtaiActivity.class,
                new Intent(context, FabudongtaiActivity.class).putExtra("teamSign", teamSign)).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Switches the publisher to video mode first, then fills the text and the video address and
     * taps send; the one-step waits let the mode change and the send run.
     */
    private void sendVideo(FabudongtaiActivity a, String text, String url) {
        a.findViewById(R.id.img_icon_shiping).performClick();
        later(1);
        type(a, R.id.et_dtfb, text);
        type(a, R.id.et_fabu_dongtai, url);
        a.findViewById(R.id.tv_up_dtfb).performClick();
        later(1);
    }

    /**
     * Taps the last grid cell, which is the add cell, chooses the gallery in the dialog, and
     * answers the pick intent with a freshly written 40 by 30 PNG from the cache directory, as a
     * gallery app would.
     */
    private void pickPhoto(FabudongtaiActivity a, GridView grid) throws IOException {
        later(50);
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dfb_tv_gallery).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File f = new File(context.getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivering the result hands the file Uri back to the publisher, which then uploads it.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    @Test
    public void postListsPageLikeReportDeleteRefresh() {
        loginAs("1001");
        // Nine more posts by user 1005, nids 4 to 12, plus the three fixture posts make twelve, so
        // the first page shows ten and the next page adds two.
        given(s -> {
            for (int i = 4; i <= 12; i++) {
                BackendServer.Post n = new BackendServer.Post();
                n.nid = String.valueOf(i);
                n.uid = "1005";
                n.writing = "钢琴课" + i;
                s.posts.put(n.nid, n);
            }
        });
        RecyclerView all = postsTab(0);
        idleUntil(() -> count(all) == 10);
        all.scrollToPosition(9);
        later(50);
        // Dragging the list's parent upward after scrolling to row nine requests the next page.
        drag((View) all.getParent(), 300, 50);
        idleUntil(() -> count(all) == 12);

        click(row(all, "新拍的一组人像"), R.id.iv_like);
        idleUntil(() -> "点赞成功".equals(toast()));
        // Likes, post reports and comment reports are checked in backend sets that must contain
        // the acting user 1001.
        assertTrue(state(s -> s.posts.get("2").dings.contains("1001")));
        click(row(all, "周末婚礼主持现场"), R.id.iv_more);
        shadowOf((Application) context).getLatestPopupWindow().getContentView().findViewById(R.id.tv_jubao).performClick();
        idleUntil(() -> "举报成功".equals(toast()));
        assertTrue(state(s -> s.posts.get("3").reports.contains("1001")));
        View mine = row(all, "今晚在三里屯有演出");
        ((RecyclerView) mine.findViewById(R.id.rc_pl)).getChildAt(0).findViewById(R.id.tv_comment_jubao).performClick();
        // Reporting the first comment of the user's own post must add 1001 under comment key 1002;
        // getOrDefault keeps the check from failing on a missing key while the request is still on
        // its way.
        idleUntil(() -> state(s -> s.commentReports.getOrDefault("1002", Collections.emptySet()).contains("1001")));
        click(mine, R.id.tv_delete);
        // Deleting post 1 must drop the list from twelve rows to eleven and remove the post from
        // the backend.
        idleUntil(() -> count(all) == 11);
        assertEquals("删除成功", toast());
        assertFalse(state(s -> s.posts.containsKey("1")));

        all.scrollToPosition(0);
        later(50);
        // Pulling down from the top refreshes, which returns the list to a single page of ten.
        drag((View) all.getParent(), 50, 400);
        idleUntil(() -> count(all) == 10);
        // The followed page is expected to hold one post, the one looked up next.
        home.findViewById(R.id.tv_gf_dongtai).performClick();
        RecyclerView followed = page(home, R.id.vp_dongtai, 1).findViewById(R.id.rc1);
        idleUntil(() -> count(followed) == 1);
        row(followed, "新拍的一组人像");

        MyActivity profile = Robolectric.buildActivity(MyActivity.class,
                new Intent(context, MyActivity.class).putExtra("targetUid", "1005")).setup().get();
        // Page 3 of a profile's pager is its posts tab; user 1005 owns exactly the nine seeded
        // posts.
        RecyclerView theirs = page(profile, R.id.viewpager, 3).findViewById(R.id.rc1);
        idleUntil(() -> count(theirs) == 9);
        click(row(theirs, "钢琴课4"), R.id.iv_like);
        idleUntil(() -> state(s -> s.posts.get("4").dings.contains("1001")));
        // While a refresh is under way the list is expected to show no rows, and afterwards it
        // returns to nine.
        assertEquals(0, rowsWhileRefreshing(theirs));
        idleUntil(() -> count(theirs) == 9);
    }

    @Test
    public void deleteShowsOnlyOnOwnPosts() {
        loginAs("1001");
        RecyclerView all = postsTab(0);
        idleUntil(() -> count(all) == 3);
        // Only post 1 belongs to the logged-in user, so only its delete control is visible; the
        // others are INVISIBLE, which keeps their layout space.
        assertEquals(View.VISIBLE, row(all, "今晚在三里屯有演出").findViewById(R.id.tv_delete).getVisibility());
        assertEquals(View.INVISIBLE, row(all, "新拍的一组人像").findViewById(R.id.tv_delete).getVisibility());
        assertEquals(View.INVISIBLE, row(all, "周末婚礼主持现场").findViewById(R.id.tv_delete).getVisibility());
    }

    @Test
    public void postDetailShowsAllCommentsAndAddsOne() {
        loginAs("1001");
        // Four comments by 1005 are appended to post 1's fixture comments.
        given(s -> {
            for (int i = 0; i < 4; i++) {
                BackendServer.Comment c = new BackendServer.Comment();
                c.uid = "1005";
                c.content = "好听" + i;
                s.posts.get("1").comments.add(c);
            }
        });
        RecyclerView all = postsTab(0);
        idleUntil(() -> count(all) == 3);
        View card = row(all, "今晚在三里屯有演出");
        assertEquals(5, count(card.findViewById(R.id.rc_pl)));
        // The more-comments link starts the detail screen with the post id under nid; that same
        // intent is used to build the detail screen.
        click(card, R.id.tv_more_pl);
        Intent intent = next(home);
        assertEquals("1", intent.getStringExtra("nid"));
        DongtaixiangqingActivity d = Robolectric.buildActivity(DongtaixiangqingActivity.class, intent).setup().get();
        RecyclerView post = d.findViewById(R.id.rc);
        idleUntil(() -> count(post) == 1);
        assertEquals(6, count(row(post, "今晚在三里屯有演出").findViewById(R.id.rc_pl)));

        // Whitespace-only input is refused locally with a toast, so no wait is needed before the
        // check.
        type(d, R.id.et_comment, "  ");
        d.findViewById(R.id.tv_send).performClick();
        assertEquals("评论内容不能为空", toast());
        type(d, R.id.et_comment, "我也去");
        d.findViewById(R.id.tv_send).performClick();
        idleUntil(() -> "评论成功".equals(toast()));
        idleUntil(() -> count(row(post, "今晚在三里屯有演出").findViewById(R.id.rc_pl)) == 7);
        // Post 1 held six comments, the fixture's plus the four seeded, so the new one sits at
        // index 6; the card above listed only five of them.
        BackendServer.Comment added = state(s -> s.posts.get("1").comments.get(6));
        assertEquals("1001", added.uid);
        assertEquals("我也去", added.content);
    }

    @Test
    public void publishPhotoPost() throws IOException {
        loginAs("1001");
        // Storage read permission is granted in the shadow application before the photo path is
        // used.
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        postsTab(0);
        home.findViewById(R.id.img_photo_dt).performClick();
        FabudongtaiActivity a = Robolectric.buildActivity(FabudongtaiActivity.class, next(home)).setup().get();
        GridView grid = a.findViewById(R.id.gv);
        pickPhoto(a, grid);
        // After one upload the grid holds the uploaded photo plus the add cell, hence two;
        // deleting the photo leaves only the add cell.
        idleUntil(() -> grid.getAdapter().getCount() == 2);
        assertEquals("上传成功", toast());
        later(50);
        grid.getChildAt(0).findViewById(R.id.tv_photo_delete).performClick();
        assertEquals(1, grid.getAdapter().getCount());
        pickPhoto(a, grid);
        idleUntil(() -> grid.getAdapter().getCount() == 2);
        String url = (String) grid.getAdapter().getItem(0);
        // Grid items are the URLs the backend returned for uploads, under files/up.
        assertTrue(url.startsWith(server.baseUrl() + "files/up"));

        // Sending with a photo but no text is refused with a toast.
        a.findViewById(R.id.tv_up_dtfb).performClick();
        assertEquals("发送文字内容不能为空", toast());
        later(1);
        type(a, R.id.et_dtfb, "新拍的海报");
        a.findViewById(R.id.tv_up_dtfb).performClick();
        idleUntil(() -> "发布成功".equals(toast()));
        assertTrue(a.isFinishing());
        // The new post takes nid 4, after the three fixture posts, and stores the uploaded URL as
        // its images.
        assertEquals(url, state(s -> s.posts.get("4").images));
        RecyclerView all = postsTab(0);
        idleUntil(() -> count(all) == 4);
        assertEquals(1, count(row(all, "新拍的海报").findViewById(R.id.rc_photo)));
    }

    @Test
    public void publishVideoPostPersonalAndTeam() {
        loginAs("1001");
        FabudongtaiActivity a = publisher("0");
        sendVideo(a, "排练视频", "http://v.example/1.mp4");
        assertEquals(View.VISIBLE, a.findViewById(R.id.video_fabudongtai).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.gv).getVisibility());
        idleUntil(() -> "发布成功".equals(toast()));
        BackendServer.Post n = state(s -> s.posts.get("4"));
        // The pipe-joined string checks text, video address, team id and type in one assertion: a
        // personal post has an empty team id and type 0.
        assertEquals("排练视频|http://v.example/1.mp4||0", n.writing + "|" + n.video + "|" + n.teamid + "|" + n.type);

        // The team publisher reads the team id from the user preferences, so it is stored before
        // that publisher is built; the result carries team id 1 and type 1.
        context.getSharedPreferences("user", 0).edit().putString("teamid", "1").commit();
        sendVideo(publisher("1"), "乐队演出", "http://v.example/2.mp4");
        idleUntil(() -> state(s -> s.posts.containsKey("5")));
        BackendServer.Post t = state(s -> s.posts.get("5"));
        assertEquals("乐队演出|http://v.example/2.mp4|1|1", t.writing + "|" + t.video + "|" + t.teamid + "|" + t.type);

        // With backend requests failing, the same video post must end in the failure toast.
        failRequests();
        sendVideo(publisher("0"), "排练视频", "http://v.example/3.mp4");
        idleUntil(() -> "发布失败".equals(toast()));
    }

    @Test
    public void videoPostWithMissingFieldSendsNothing() {
        loginAs("1001");
        sendVideo(publisher("0"), "排练视频", "");
        // A video post needs both text and address; either one missing is caught before any
        // request.
        assertEquals("视频地址和发送内容不能为空", toast());
        sendVideo(publisher("0"), "", "http://v.example/1.mp4");
        assertEquals("视频地址和发送内容不能为空", toast());
        FabudongtaiActivity team = publisher("1");
        type(team, R.id.et_dtfb, "团队照片");
        team.findViewById(R.id.tv_up_dtfb).performClick();
        // In team mode with text but no photo, the publisher only shows a toast; the half-second
        // wait and the unchanged count of three posts confirm nothing was sent.
        assertEquals("发布团队图片", toast());
        later(500);
        assertEquals(3, (int) state(s -> s.posts.size()));
    }

    /**
     * Native graphics mode lets the downloaded image really decode and the saved PNG carry real
     * pixel data.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void postPhotoOpensViewerThatSavesPng() {
        loginAs("1001");
        RecyclerView all = postsTab(0);
        idleUntil(() -> count(all) == 3);
        RecyclerView photos = row(all, "今晚在三里屯有演出").findViewById(R.id.rc_photo);
        photos.getChildAt(0).performClick();
        Intent intent = next(home);
        // The viewer receives the full image URL under the path extra.
        assertEquals(server.baseUrl() + "files/photo1.png", intent.getStringExtra("path"));
        ShowImageViewActivity v = Robolectric.buildActivity(ShowImageViewActivity.class, intent).setup().get();
        idleUntil(() -> ((ImageView) v.findViewById(R.id.iv_img)).getDrawable() != null);
        // The DCIM folder under external storage is created beforehand so the viewer has a place
        // to save into.
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dcim.mkdirs();
        // A viewer for a file the backend does not serve has nothing to save and reports failure.
        ShowImageViewActivity none = Robolectric.buildActivity(ShowImageViewActivity.class,
                new Intent(context, ShowImageViewActivity.class).putExtra("path", server.baseUrl() + "files/none.png")).setup().get();
        click(none, R.id.tv_save);
        assertEquals("保存失败", toast());
        // Save is retried until a real PNG appears in DCIM: bytes 1 to 3 of the standard PNG
        // signature spell PNG, and more than 100 bytes rules out an empty or truncated file.
        idleUntil(() -> {
            v.findViewById(R.id.tv_save).performClick();
            for (File f : dcim.listFiles((dir, name) -> name.endsWith(".png"))) {
                byte[] head = new byte[8];
                try (FileInputStream in = new FileInputStream(f)) {
                    if (in.read(head) == 8 && new String(head, 1, 3).equals("PNG") && f.length() > 100) {
                        return true;
                    }
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            }
            return false;
        });
        assertEquals("保存成功", toast());
    }
}
