// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.io.*;
import com.electronwill.nightconfig.toml.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;

public class ModConfigSpec {
    private final List<ConfigValue<?>> values;
    private boolean loaded;

    private ModConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
        values.forEach(v -> v.spec = this);
    }

    public boolean isLoaded() { return loaded; }

    public List<ConfigValue<?>> getValues() { return values; }

    public void load(Path file) throws IOException {
        CommentedConfig in = null;
        // A file that fails to parse makes this throw, while NeoForge backs up the broken file and
        // writes a fresh one with defaults.
        if (Files.exists(file)) try (Reader r = Files.newBufferedReader(file)) { in = new TomlParser().parse(r); }
        boolean rewrite = in == null;
        CommentedConfig out = TomlFormat.newConfig(LinkedHashMap::new);
        for (ConfigValue<?> v : values) {
            // Every value is a top-level key, because this stub has no sections like the ones
            // NeoForge's builder opens with push and pop.
            List<String> path = List.of(v.name);
            Object raw = in == null ? null : in.get(path);
            Object fixed = v.correct.apply(raw);
            rewrite |= !fixed.equals(raw);
            v.value = fixed;
            out.set(path, fixed);
            out.setComment(path, v.comment);
        }
        loaded = true;
        if (rewrite) {
            Files.createDirectories(file.toAbsolutePath().getParent());
            new TomlWriter().write(out, file, WritingMode.REPLACE);
        }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final List<String> comments = new ArrayList<>();

        public Builder comment(String comment) {
            comments.add(comment);
            return this;
        }

        private <V extends ConfigValue<?>> V add(V v, String range) {
            if (range != null) comments.add("Range: " + range);
            v.comment = String.join("\n", comments);
            comments.clear();
            values.add(v);
            return v;
        }

        public BooleanValue define(String name, boolean def) {
            return add(new BooleanValue(name, o -> o instanceof Boolean ? o : def), null);
        }

        public IntValue defineInRange(String name, int def, int min, int max) {
            return add(new IntValue(name, o -> o instanceof Integer || o instanceof Long
                    ? (int) Math.max(min, Math.min(max, ((Number) o).longValue())) : def), min + " ~ " + max);
        }

        public DoubleValue defineInRange(String name, double def, double min, double max) {
            return add(new DoubleValue(name, o -> o instanceof Number n
                    ? Math.max(min, Math.min(max, n.doubleValue())) : def), min + " ~ " + max);
        }

        public ModConfigSpec build() {
            return new ModConfigSpec(new ArrayList<>(values));
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final String name;
        private final Function<Object, Object> correct;
        String comment;
        ModConfigSpec spec;
        private Object value;

        ConfigValue(String name, Function<Object, Object> correct) {
            this.name = name;
            this.correct = correct;
        }

        public List<String> getPath() { return List.of(name); }

        @SuppressWarnings("unchecked")
        public T get() {
            if (spec == null || !spec.isLoaded()) throw new IllegalStateException("Cannot get config value before config is loaded: " + name);
            return (T) value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String n, Function<Object, Object> c) { super(n, c); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String n, Function<Object, Object> c) { super(n, c); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(String n, Function<Object, Object> c) { super(n, c); }
    }
}
