/*
 * Stand-in for the LitePal ORM's DataSupport (LitePal is not served by any registry here). It does
 * the real work on Android's own SQLite: each model class that extends it gets a table named after
 * the class, with one column per instance field and the field "id" as the row key. Only the
 * members the app calls are here, and only the field types its models hold: int and String.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePalApplication;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataSupport {
    private static final String DATABASE = "litepal.db";
    private static Context openedFor;
    private static SQLiteDatabase database;
    private static final Set<String> createdTables = new HashSet<>();

    /**
     * Inserts this object as a new row and sets its id field to the new row id.
     */
    public boolean save() {
        try {
            ContentValues values = new ContentValues();
            for (Field field : columns(getClass())) {
                putValue(values, field.getName(), field.get(this));
            }
            long id = database(getClass()).insert(table(getClass()), null, values);
            if (id == -1) {
                return false;
            }
            idField(getClass()).set(this, (int) id);
            return true;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null);
    }

    /**
     * Returns null when no row has this id.
     */
    public static <T> T find(Class<T> modelClass, long id) {
        List<T> found = query(modelClass, "id = ?", new String[]{String.valueOf(id)});
        return found.isEmpty() ? null : found.get(0);
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return database(modelClass).update(table(modelClass), values, "id = ?",
                new String[]{String.valueOf(id)});
    }

    public static int delete(Class<?> modelClass, long id) {
        return database(modelClass).delete(table(modelClass), "id = ?",
                new String[]{String.valueOf(id)});
    }

    static <T> List<T> query(Class<T> modelClass, String selection, String[] args) {
        List<T> result = new ArrayList<>();
        Cursor cursor = database(modelClass).query(table(modelClass), null, selection, args,
                null, null, "id");
        Field idField = idField(modelClass);
        List<Field> columns = columns(modelClass);
        Constructor<?> constructor = constructor(modelClass);
        try {
            while (cursor.moveToNext()) {
                @SuppressWarnings("unchecked")
                T item = (T) constructor.newInstance(new Object[constructor.getParameterTypes().length]);
                readValue(cursor, idField, item);
                for (Field field : columns) {
                    readValue(cursor, field, item);
                }
                result.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * Opens the database of the running app, again whenever the app's Context has changed, and
     * creates the model's table the first time it is used.
     */
    private static synchronized SQLiteDatabase database(Class<?> modelClass) {
        Context context = LitePalApplication.getContext();
        if (database == null || openedFor != context) {
            if (database != null) {
                database.close();
            }
            database = context.openOrCreateDatabase(DATABASE, Context.MODE_PRIVATE, null);
            openedFor = context;
            createdTables.clear();
        }
        String table = table(modelClass);
        if (createdTables.add(table)) {
            StringBuilder sql = new StringBuilder("create table if not exists " + table
                    + " (id integer primary key autoincrement");
            for (Field field : columns(modelClass)) {
                sql.append(", ").append(field.getName()).append(' ').append(columnType(field.getType()));
            }
            database.execSQL(sql.append(')').toString());
        }
        return database;
    }

    private static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    /** The models extend DataSupport directly, so their own fields are all there is. */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                    && !field.isSynthetic() && !"id".equals(field.getName())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field idField(Class<?> modelClass) {
        try {
            Field field = modelClass.getDeclaredField("id");
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(modelClass + " has no id field", e);
        }
    }

    private static String columnType(Class<?> type) {
        return type == int.class ? "integer" : "text";
    }

    private static void putValue(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else {
            values.put(column, value.toString());
        }
    }

    private static void readValue(Cursor cursor, Field field, Object item) throws IllegalAccessException {
        int index = cursor.getColumnIndex(field.getName());
        if (index == -1 || cursor.isNull(index)) {
            return;
        }
        if (field.getType() == int.class) {
            field.set(item, cursor.getInt(index));
        } else {
            field.set(item, cursor.getString(index));
        }
    }

    /**
     * Models such as CarBean have no no-argument constructor, so query calls the one with the
     * fewest parameters with nulls (the models' constructors take Strings) and then reads the
     * fields from the row.
     */
    private static Constructor<?> constructor(Class<?> modelClass) {
        Constructor<?> chosen = null;
        for (Constructor<?> constructor : modelClass.getDeclaredConstructors()) {
            if (chosen == null || constructor.getParameterTypes().length < chosen.getParameterTypes().length) {
                chosen = constructor;
            }
        }
        chosen.setAccessible(true);
        return chosen;
    }
}
