// Stand-in for the Huawei HMS SDK's JsonUtil (not served): turns request entities into JSON and fills answer entities from JSON, field by field.
package com.huawei.hms.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class JsonUtil {
    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static String createJsonString(Object entity) {
        return GSON.toJson(entity);
    }

    /** Sets each field of the entity that the JSON object names. */
    public static Object jsonToEntity(String json, Object entity) {
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        for (Class<?> c = entity.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !object.has(field.getName())) continue;
                field.setAccessible(true);
                try {
                    field.set(entity, GSON.fromJson(object.get(field.getName()), field.getGenericType()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return entity;
    }
}
