/*
 * Single shared instance that owns one SQLiteDatabase, which is created on first use by copying
 * the bundled ko.db asset into the app's database directory. Every query goes through copyDb, so
 * the copy finishes before the first read. Rows of the classify and records tables are mapped to
 * AlbumModel, and favorite flags are written back to records.
 */
package com.melrivel.korean.entity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.melrivel.korean.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class LanguageDataManager {

    /**
     * cid values whose order sets the order of the groups that loadHomeData returns.
     */
    private static final int[] CATES = {1, 52, 398, 537, 725, 921, 1028};
    private static final String DBNAME = "ko.db";
    private static final String LANGUAGE_TYPE = "ko";


    /**
     * Opened once by copyDb and then reused by every query for the life of the instance.
     */
    private SQLiteDatabase database;

    /**
     * Holder is loaded only on the first getInstance call, so the instance is created lazily, and
     * JVM class initialization makes that creation happen once.
     */
    private static final class Holder {
        private static final LanguageDataManager instance = new LanguageDataManager();
    }

    public static LanguageDataManager getInstance() {
        return Holder.instance;
    }

    private LanguageDataManager() {
    }

    public SQLiteDatabase copyDb(Context context) {
        if (database != null) {
            return database;
        }
        String pathStr = context.getDatabasePath(DBNAME).getParent();
        String fileStr = pathStr + "/" + DBNAME;
        File file = new File(fileStr);
        if (file.exists()) {
            Log.i("test", "存在数据库");
            database = SQLiteDatabase.openOrCreateDatabase(file, null);
            return database;
        }
        File path = new File(pathStr);
        Log.i("test", "pathStr=" + path);
        // mkdir returns false both when the directory already exists and when it cannot be made;
        // only the log message differs, and the copy goes ahead either way.
        if (path.mkdir()) {
            Log.i("test", "创建成功");
        } else {
            Log.i("test", "创建失败");
        }
        try (InputStream is = context.getAssets().open(DBNAME);
             FileOutputStream out = new FileOutputStream(file)) {
            Log.i("test", is + "");
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at the end of the stream, which ends the loop. Each pass writes only
            // the bytes actually read, so a short last chunk, such as 300 of 1024 bytes, is not
            // padded.
            while ((length = is.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // A partial copy would be opened as the whole database next time, so it is removed and
            // the failure raised.
            file.delete();
            throw new IllegalStateException(e);
        }
        // Calls itself so the copied file is opened through the exists branch.
        return copyDb(context);
    }

    //查询保存在  classify  表里面的数据。
    public ArrayList<ArrayList> loadHomeData() {
        ArrayList<AlbumModel> models = new ArrayList<>();
        SQLiteDatabase database = copyDb(App.getAppContext());
        Cursor cursor = database.rawQuery("select * from classify", null);
        if (cursor.moveToFirst()) {
            do {
                AlbumModel io = new AlbumModel();
                io.set_id(cursor.getInt(cursor.getColumnIndex("_id")));
                io.setCid(cursor.getInt(cursor.getColumnIndex("cid")));
                io.setZh(cursor.getString(cursor.getColumnIndex("zh")));//中文
                // The en field receives the ko column, so en in AlbumModel carries that language's
                // text.
                io.setEn(cursor.getString(cursor.getColumnIndex(LANGUAGE_TYPE)));//英文/韩语...
                models.add(io);
            } while (cursor.moveToNext());
        }
        cursor.close();
        ArrayList<ArrayList> cateList = new ArrayList<>();
        // Groups rows by cid in CATES order. A row with cid 398 goes to index 2, a cid that is not
        // in CATES is dropped, and a cid with no rows still gets an empty list, so the result
        // always has CATES.length entries.
        for (int i = 0; i < CATES.length; i++) {
            ArrayList<AlbumModel> cate = new ArrayList<>();
            for (AlbumModel m : models) {
                if (m.getCid() == CATES[i]) {
                    cate.add(m);
                }
            }
            cateList.add(cate);
        }
        return cateList;
    }

    //根据 cid 查询保存在  records  表里面的数据。
    public List getMusicByCid(int cid) {
        List<AlbumModel> models = new ArrayList<>();
        SQLiteDatabase database = copyDb(App.getAppContext());
        Cursor cursor = database.rawQuery("select * from records where cid = '" + cid + "'", null);
        // When nothing matches, moveToFirst is false and an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                AlbumModel io = new AlbumModel();
                io.set_id(cursor.getInt(cursor.getColumnIndex("_id")));
                io.setCid(cursor.getInt(cursor.getColumnIndex("cid")));
                io.setZh(cursor.getString(cursor.getColumnIndex("zh")));//中文
                io.setEn(cursor.getString(cursor.getColumnIndex(LANGUAGE_TYPE)));//英文/韩语...
                io.setIsfavorite(cursor.getInt(cursor.getColumnIndex("isfavorite")));//收藏
                models.add(io);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return models;
    }

    //查询 records  表里面收藏的数据。
    public List getCollects() {
        List<AlbumModel> models = new ArrayList<>();
        SQLiteDatabase database = copyDb(App.getAppContext());
        // Returns the rows that updateCollectState has set to 1.
        Cursor cursor = database.rawQuery("select * from records where isfavorite = '1'", null);
        if (cursor.moveToFirst()) {
            do {
                AlbumModel io = new AlbumModel();
                io.set_id(cursor.getInt(cursor.getColumnIndex("_id")));
                io.setCid(cursor.getInt(cursor.getColumnIndex("cid")));
                io.setZh(cursor.getString(cursor.getColumnIndex("zh")));//中文
                io.setEn(cursor.getString(cursor.getColumnIndex(LANGUAGE_TYPE)));//英文/韩语...
                io.setIsfavorite(cursor.getInt(cursor.getColumnIndex("isfavorite")));//收藏
                models.add(io);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return models;
    }

    //更新 records 表里面的收藏状态
    public void updateCollectState(int _id, int isfavorite) {
        SQLiteDatabase database = copyDb(App.getAppContext());
        // Called from MusicAdapter's collect button with isfavorite 1 or 0; the next getMusicByCid
        // or getCollects reads the new value.
        String sql = "update records set isfavorite=" + isfavorite + " where _id=" + _id;
        database.execSQL(sql);
    }
}
