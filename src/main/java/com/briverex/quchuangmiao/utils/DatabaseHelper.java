/*
 * Stores a fixed catalogue of mood sentences and a per-day record of which sentence was chosen, in
 * a local SQLite database reached through one shared helper instance. On first open, onCreate
 * builds a moods table seeded with ids 1 to N and a mood_history table that links a date string to
 * a mood id. Reads of today's mood and of the history join history rows back to moods.
 * saveTodayMood first calls getTodayMood to decide between updating today's row and inserting one.
 * The favorite flag lives on the mood row, so history entries and the favorites list read the same
 * value, and every date is a yyyy-MM-dd string from getCurrentDate.
 */
package com.briverex.quchuangmiao.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.briverex.quchuangmiao.model.Mood;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Only getInstance constructs this class, so all callers share one helper and therefore one
 * underlying database connection.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String TAG = "DatabaseHelper"; // TAG for logging
    private static final String DATABASE_NAME = "mood_db"; // Database name
    private static final int DATABASE_VERSION = 1; // Database version
    /**
     * Created from the application context, so the cached instance never keeps an activity alive.
     */
    private static DatabaseHelper instance; // Singleton instance of DatabaseHelper
    
    // Table and column names
    private static final String TABLE_MOOD = "moods"; // 心情数据表
    /**
     * The date column has no uniqueness constraint; saveTodayMood keeps one row per day by
     * updating an existing row instead of inserting a second one.
     */
    private static final String TABLE_MOOD_HISTORY = "mood_history"; // 心情历史记录表
    
    /**
     * Both tables use this name, so the joined queries select m.id to hand the Mood the catalogue
     * id rather than the history row id.
     */
    private static final String COLUMN_ID = "id"; // 心情ID
    private static final String COLUMN_CONTENT = "content"; // 心情内容
    private static final String COLUMN_MOOD_ID = "mood_id"; // 关联心情ID
    private static final String COLUMN_DATE = "date"; // 日期
    /**
     * Stored as an integer; readers treat only 1 as favorite, so any other value reads as false.
     */
    private static final String COLUMN_FAVORITE = "favorite"; // 收藏状态

    // 获取单例实例
    public static synchronized DatabaseHelper getInstance(Context context) {
        // The synchronized method makes this null check and the creation a single step, so two
        // threads cannot build two helpers.
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }
    
    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    
    /**
     * Runs only when the database file does not exist yet, so seeding happens exactly once per
     * fresh database; moods is created first because history references it.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // 创建心情数据表
        db.execSQL("CREATE TABLE " + TABLE_MOOD + "(" +
                COLUMN_ID + " INTEGER PRIMARY KEY," +
                COLUMN_CONTENT + " TEXT," +
                COLUMN_FAVORITE + " INTEGER DEFAULT 0" +
                ")");
                
        // 创建心情历史记录表
        db.execSQL("CREATE TABLE " + TABLE_MOOD_HISTORY + "(" +
                COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                COLUMN_MOOD_ID + " INTEGER," +
                COLUMN_DATE + " TEXT," +
                "FOREIGN KEY(" + COLUMN_MOOD_ID + ") REFERENCES " + TABLE_MOOD + "(" + COLUMN_ID + ")" +
                ")");
                
        // 初始化心情数据
        initializeMoodData(db);
    }
    
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 删除旧表并重建
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MOOD_HISTORY);
        // History is dropped before moods because it references moods; any version bump discards
        // all saved days and favorites before rebuilding.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MOOD);
        onCreate(db);
    }
    
    // 初始化98条心情数据
    private void initializeMoodData(SQLiteDatabase db) {
        // Array position fixes each sentence's id (index i gets id i + 1, so the first text is id
        // 1). Edits here reach a device only when onCreate runs again, and reordering changes
        // which sentence older history ids point to.
        String[] moodTexts = {
            "今天心情很好，阳光明媚，感觉一切都很美好", // 积极
            "感到平静和满足，生活虽简单但很幸福", // 积极
            "充满活力和热情，准备迎接新的挑战", // 积极
            "有点小兴奋，期待接下来发生的事情", // 积极
            "心情愉悦，微笑面对每一天", // 积极
            "感恩生活中的小确幸，心存感激", // 积极
            "内心平静如水，享受当下的宁静", // 积极
            "充满希望，相信明天会更好", // 积极
            "心情舒畅，像春风拂面一样舒适", // 积极
            "感到轻松自在，没有任何压力", // 积极
            
            "心情欢快，想要和朋友分享快乐", // 积极
            "充满创造力，脑海中有很多新想法", // 积极
            "感到自信满满，相信自己能够克服一切困难", // 积极
            "心情温暖，被爱包围的感觉真好", // 积极
            "感到安心，一切都在掌控之中", // 积极
            "心情明亮，就像阳光照进心里", // 积极
            "感到满足，对现在的生活很满意", // 积极
            "心情愉快，想要哼唱一首歌", // 积极
            "充满感激，感谢生活中的每一个人", // 积极
            "心情轻松，没有任何负担", // 积极
            
            "今天有点疲惫，但依然保持积极", // 中性
            "有些小烦恼，但不影响整体心情", // 中性
            "感到有些压力，需要调整一下", // 中性
            "心情有点复杂，说不清的感觉", // 中性
            "今天情绪有些起伏，时好时坏", // 中性
            "有点焦虑，担心一些事情", // 中性
            "感到有些困惑，需要时间思考", // 中性
            "心情有点低落，但在努力调整", // 中性
            "今天不是很有精神，需要休息", // 中性
            "有些事情让我感到不安", // 中性
            
            "心情有点沉重，但会慢慢好起来", // 中性
            "感到有些无力，需要充电", // 中性
            "今天情绪不太稳定，需要平静下来", // 中性
            "有点想家，思念远方的亲人", // 中性
            "心情有些失落，但相信会过去", // 中性
            "感到有些孤独，想找人聊聊", // 中性
            "今天有点敏感，容易受到影响", // 中性
            "心情不太明朗，像阴天一样", // 中性
            "感到有些迷茫，不知道下一步该怎么走", // 中性
            "有点沮丧，但不会持续太久", // 中性
            
            "今天心情很糟糕，什么都不想做", // 消极
            "感到非常失落，需要时间疗伤", // 消极
            "心情低落到极点，像跌入谷底", // 消极
            "感到非常沮丧，看不到希望", // 消极
            "今天情绪非常差，需要独处", // 消极
            "感到非常痛苦，内心充满挣扎", // 消极
            "心情跌到谷底，需要支持和理解", // 消极
            "感到极度悲伤，泪流不止", // 消极
            "今天非常消沉，提不起精神", // 消极
            "感到非常绝望，不知如何是好", // 消极
            
            "今天特别兴奋，有好事发生", // 积极
            "感到无比幸福，被爱环绕", // 积极
            "心情激动不已，想要大声欢呼", // 积极
            "感到非常开心，笑容满面", // 积极
            "今天特别满足，一切都很完美", // 积极
            "感到极度喜悦，想与所有人分享", // 积极
            "心情无比舒畅，像飞翔一样自由", // 积极
            "感到特别幸运，感谢上天的眷顾", // 积极
            "今天格外开心，遇到了好事", // 积极
            "感到非常振奋，充满动力", // 积极
            
            "心情澎湃，充满激情和活力", // 积极
            "感到特别自信，无所不能", // 积极
            "今天特别感恩，心中充满感激", // 积极
            "感到无比轻松，所有负担都消失了", // 积极
            "心情格外明媚，像阳光普照", // 积极
            "感到特别温暖，被关爱包围", // 积极
            "今天特别平静，内心宁静如水", // 积极
            "感到格外满足，知足常乐", // 积极
            "心情特别舒适，一切都刚刚好", // 积极
            "感到特别安心，没有任何顾虑", // 积极
            
            "今天有点思考人生，感触良多", // 中性
            "感到有些感慨，时光流逝太快", // 中性
            "心情有些复杂，既开心又担忧", // 中性
            "感到有些矛盾，不知该如何选择", // 中性
            "今天情绪有些微妙，说不清道不明", // 中性
            "感到有些怀念，回忆起过去的时光", // 中性
            "心情有些忐忑，面对未知的未来", // 中性
            "感到有些期待，又有些害怕", // 中性
            "今天有些感性，容易被感动", // 中性
            "感到有些敏感，情绪起伏较大", // 中性
            
            "心情像天气一样变化无常", // 中性
            "感到既兴奋又紧张，复杂的情绪", // 中性
            "今天特别想念一个人，心里有点空", // 中性
            "感到有些惆怅，却又说不出为什么", // 中性
            "心情像是坐过山车，忽高忽低", // 中性
            "感到既满足又渴望，永远在路上", // 中性
            "今天想要静静发呆，什么都不想", // 中性
            "感到需要一些独处的时间", // 中性
            "心情需要沉淀，让思绪慢慢清晰", // 中性
            "感到需要放空自己，暂时逃离喧嚣", // 中性
            
            "今天想要放松一下，给自己充电", // 中性
            "感到需要休息，停下匆忙的脚步", // 中性
            "心情需要整理，太多思绪纷飞", // 中性
            "感到需要平静，找回内心的平衡", // 中性
            "今天想要简单一点，不想太复杂", // 中性
            "感到生活需要减速，慢一点更好", // 中性
            "心情像是一杯茶，需要时间去品味", // 中性
            "感到需要重新审视自己，找回初心" // 中性
        };
        
        // 插入心情数据
        for (int i = 0; i < moodTexts.length; i++) {
            ContentValues values = new ContentValues();
            // An explicit id keeps ids contiguous from 1 and tied to array order; the return value
            // of insert is not checked, so a failed row is skipped silently.
            values.put(COLUMN_ID, i + 1);
            values.put(COLUMN_CONTENT, moodTexts[i]);
            db.insert(TABLE_MOOD, null, values);
        }
        
        Log.d(TAG, "已初始化 " + moodTexts.length + " 条心情数据");
    }
    
    // 获取今日心情
    public Mood getTodayMood() {
        // Returns null when no history row carries today's date; if several rows share the date,
        // only the first one the cursor yields is used.
        SQLiteDatabase db = this.getReadableDatabase();
        String today = getCurrentDate();
        
        String selectQuery = "SELECT m.id, m.content, h.date, m.favorite FROM " + 
                TABLE_MOOD_HISTORY + " h JOIN " + TABLE_MOOD + " m ON h." + 
                COLUMN_MOOD_ID + " = m." + COLUMN_ID + " WHERE h." + COLUMN_DATE + " = ?";
                
        Cursor cursor = db.rawQuery(selectQuery, new String[] { today });
        
        Mood mood = null;
        if (cursor.moveToFirst()) {
            // The result columns from m.id, m.content, h.date and m.favorite come back named id,
            // content, date and favorite, which is why the plain column constants resolve here.
            int id = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID));
            String content = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CONTENT));
            String date = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DATE));
            boolean isFavorite = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_FAVORITE)) == 1;
            
            mood = new Mood(id, content, date, isFavorite);
        }
        
        cursor.close();
        return mood;
    }
    
    // 获取随机心情
    public Mood getRandomMood() {
        SQLiteDatabase db = this.getReadableDatabase();
        
        // Sorting by RANDOM() and keeping one row picks a single catalogue entry at random; an
        // empty moods table yields no row and a null result.
        String selectQuery = "SELECT * FROM " + TABLE_MOOD + " ORDER BY RANDOM() LIMIT 1";
        Cursor cursor = db.rawQuery(selectQuery, null);
        
        Mood mood = null;
        if (cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID));
            String content = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CONTENT));
            boolean isFavorite = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_FAVORITE)) == 1;
            
            // A random pick has no history date, so the two-argument constructor is used and the
            // favorite flag is set afterwards.
            mood = new Mood(id, content);
            mood.setFavorite(isFavorite);
        }
        
        cursor.close();
        return mood;
    }
    
    // 保存今日心情
    public boolean saveTodayMood(Mood mood) {
        SQLiteDatabase db = this.getWritableDatabase();
        boolean success = false;
        
        try {
            // 获取当前日期
            String currentDate = getCurrentDate();
            
            // 检查今天是否已经有心情记录
            Mood existingMood = getTodayMood();
            
            ContentValues values = new ContentValues();
            
            if (existingMood != null) {
                // 更新现有记录
                values.put(COLUMN_MOOD_ID, mood.getId());
                // The update matches by date, so every row dated today is repointed to the new
                // mood, and success needs at least one changed row.
                int rows = db.update(TABLE_MOOD_HISTORY, values, COLUMN_DATE + " = ?", new String[]{currentDate});
                success = rows > 0;
            } else {
                // 创建新记录
                values.put(COLUMN_MOOD_ID, mood.getId());
                values.put(COLUMN_DATE, currentDate);
                long result = db.insert(TABLE_MOOD_HISTORY, null, values);
                // insert returns -1 on failure, which becomes false here.
                success = result != -1;
            }
        } catch (Exception e) {
            // A null mood throws on getId and also ends here, so callers only ever see false,
            // never an exception.
            Log.e(TAG, "保存今日心情失败: " + e.getMessage());
            success = false;
        }
        
        return success;
    }
    
    // 设置心情收藏状态
    public boolean setMoodFavorite(int moodId, boolean isFavorite) {
        SQLiteDatabase db = this.getWritableDatabase();
        boolean success = false;
        
        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_FAVORITE, isFavorite ? 1 : 0);
            
            // An id with no catalogue row updates zero rows and returns false, for example moodId
            // 0, because seeded ids start at 1.
            int rows = db.update(TABLE_MOOD, values, COLUMN_ID + " = ?", new String[]{String.valueOf(moodId)});
            success = rows > 0;
        } catch (Exception e) {
            Log.e(TAG, "设置心情收藏状态失败: " + e.getMessage());
            success = false;
        }
        
        return success;
    }
    
    // 获取所有收藏的心情
    public List<Mood> getFavoriteMoods() {
        List<Mood> favoriteList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        
        // No ORDER BY is given, so the list comes back in whatever order SQLite scans the table.
        String selectQuery = "SELECT * FROM " + TABLE_MOOD + " WHERE " + COLUMN_FAVORITE + " = 1";
        Cursor cursor = db.rawQuery(selectQuery, null);
        
        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID));
                String content = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CONTENT));
                
                Mood mood = new Mood(id, content);
                // Every row passed the favorite = 1 filter, so the flag is set directly instead of
                // being read back.
                mood.setFavorite(true);
                favoriteList.add(mood);
            } while (cursor.moveToNext());
        }
        
        cursor.close();
        return favoriteList;
    }
    
    // 获取心情历史
    public List<Mood> getMoodHistory(int limit) {
        List<Mood> historyList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        
        // Newest-first order works because zero-padded year-month-day strings compare character by
        // character in calendar order. A limit of 0 returns an empty list, and a negative limit
        // means no bound in SQLite.
        String selectQuery = "SELECT m.id, m.content, h.date, m.favorite FROM " + 
                TABLE_MOOD_HISTORY + " h JOIN " + TABLE_MOOD + " m ON h." + 
                COLUMN_MOOD_ID + " = m." + COLUMN_ID + 
                " ORDER BY h." + COLUMN_DATE + " DESC LIMIT " + limit;
                
        Cursor cursor = db.rawQuery(selectQuery, null);
        
        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID));
                String content = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CONTENT));
                String date = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DATE));
                boolean isFavorite = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_FAVORITE)) == 1;
                
                Mood mood = new Mood(id, content, date, isFavorite);
                historyList.add(mood);
            } while (cursor.moveToNext());
        }
        
        cursor.close();
        return historyList;
    }
    
    // 辅助方法：获取当前日期并格式化为字符串
    private String getCurrentDate() {
        // The default time zone decides which day counts as today. A new formatter on each call
        // means no SimpleDateFormat instance is ever shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(new Date());
    }
}
