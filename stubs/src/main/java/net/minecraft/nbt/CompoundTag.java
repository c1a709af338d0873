// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void putInt(String key, int v) { values.put(key, v); }

    public void putString(String key, String v) { values.put(key, v); }

    public Tag put(String key, Tag tag) { return values.put(key, tag) instanceof Tag t ? t : null; }

    public int getInt(String key) { return values.get(key) instanceof Integer n ? n : 0; }

    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }

    public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    /**
     * The type argument is ignored. Minecraft's getList returns an empty list when a non-empty
     * list holds elements of another type.
     */
    public ListTag getList(String key, int type) { return values.get(key) instanceof ListTag l ? l : new ListTag(); }

    public boolean contains(String key) { return values.containsKey(key); }

    public String toString() { return values.toString(); }
}
