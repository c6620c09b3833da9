import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step: unpacks the AARs that dependency:copy put in target/aars (in the order pom.xml lists
 * them), puts their classes on the class path (target/classes), rewrites their res/ into forms
 * Debian's aapt v1 reads, and runs aapt over the app's and the libraries' resources, writing the
 * resource package and R for the app and for each library package that has resources.
 * Test AARs (target/test-aars) only give their classes to target/test-classes.
 * Args: pom.xml framework-res.apk [build directory, default target]
 */
public class AarBuild {
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>\\s*", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern ID = Pattern.compile("<id name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\b[^>]*name=\"android:[^\"]+\"[^>]*>");
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">\\s*([-0-9.]+%p?)\\s*</dimen>");
    static final Pattern VERSIONED = Pattern.compile("-v(\\d+)$");
    static final int MAX_API = 29;

    public static void main(String[] args) throws Exception {
        String pom = read(Paths.get(args[0]));
        String framework = args[1];
        Path target = Paths.get(args.length > 2 ? args[2] : "target");
        List<String> order = new ArrayList<>();
        Matcher m = Pattern.compile("<artifactId>([^<]+)</artifactId>\\s*<version>[^<]+</version>\\s*<type>aar</type>").matcher(pom);
        while (m.find()) order.add(m.group(1));
        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        for (String name : order) {
            Path aar = target.resolve("aars/" + name + ".aar");
            if (!Files.exists(aar)) continue;
            Path dir = target.resolve("aar/" + name);
            // An AAR copied after its folder was unpacked (the pom names another version) is unpacked anew.
            if (Files.exists(dir) && Files.getLastModifiedTime(aar).compareTo(Files.getLastModifiedTime(dir)) > 0) {
                try (Stream<Path> old = Files.walk(dir)) {
                    old.sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
                }
            }
            if (!Files.exists(dir)) {
                unzip(aar, dir, e -> true);
                Path res = dir.resolve("res");
                if (Files.isDirectory(res)) fixRes(res);
            }
            unpackClasses(dir, target.resolve("classes"));
            Path res = dir.resolve("res");
            Path rtxt = dir.resolve("R.txt");
            if (Files.isDirectory(res)) resDirs.add(res);
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                Matcher p = Pattern.compile("package=\"([^\"]+)\"").matcher(read(dir.resolve("AndroidManifest.xml")));
                if (p.find() && !packages.contains(p.group(1))) packages.add(p.group(1));
            }
        }
        Path testAars = target.resolve("test-aars");
        if (Files.isDirectory(testAars)) {
            try (Stream<Path> s = Files.list(testAars)) {
                for (Path aar : s.collect(Collectors.toList())) {
                    Path dir = target.resolve("test-aar/" + aar.getFileName().toString().replace(".aar", ""));
                    if (!Files.exists(dir)) unzip(aar, dir, e -> true);
                    unpackClasses(dir, target.resolve("test-classes"));
                }
            }
        }
        Files.createDirectories(target.resolve("generated-sources/r"));
        Files.createDirectories(target.resolve("aapt"));
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", framework, "-S", "src/main/res"));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        // The app's assets (src/main/assets) go into the package too: Robolectric reads them from it.
        if (Files.isDirectory(Path.of("src/main/assets"))) { cmd.add("-A"); cmd.add("src/main/assets"); }
        cmd.addAll(List.of("-J", target.resolve("generated-sources/r").toString(), "-F", target.resolve("aapt/res.apk").toString()));
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Process proc = new ProcessBuilder(cmd).inheritIO().start();
        int rc = proc.waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed: " + rc);
        System.out.println("AarBuild: " + order.size() + " AARs, " + resDirs.size() + " res dirs, R for " + (packages.size() + 1) + " packages");
    }

    static void unpackClasses(Path dir, Path out) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
        }
        for (Path jar : jars) unzip(jar, out, e -> (!e.startsWith("META-INF/") || e.endsWith(".kotlin_module")) && !e.equals("module-info.class"));
    }

    static void unzip(Path zip, Path out, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                Path f = out.resolve(e.getName()).normalize();
                if (!f.startsWith(out.normalize())) continue;
                Files.createDirectories(f.getParent());
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Rewrites res/ XML in place into forms Debian's aapt v1 accepts; drops -vNN dirs newer than its framework. */
    static void fixRes(Path res) throws IOException {
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path d : dirs.collect(Collectors.toList())) {
                Matcher m = VERSIONED.matcher(d.getFileName().toString());
                if (m.find() && Integer.parseInt(m.group(1)) > MAX_API) {
                    try (Stream<Path> w = Files.walk(d)) { w.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
                }
            }
        }
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        for (Path f : files) {
            if (!isValues(f)) continue;
            Matcher m = MACRO.matcher(read(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String x = read(f), y = x;
            if (isValues(f)) {
                y = ID.matcher(y).replaceAll("<item type=\"id\" name=\"$1\"/>");
                y = replace(ANDROID_ATTR, y, t -> FORMAT.matcher(t).replaceAll(""));
                y = FRACTION_DIMEN.matcher(y).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                y = MACRO.matcher(y).replaceAll("");
            } else {
                y = y.replace("=\"@id/", "=\"@+id/");
            }
            y = replace(MACRO_REF, y, t -> resolve(macros, t.substring(7), 0));
            if (!y.equals(x)) Files.write(f, y.getBytes(StandardCharsets.UTF_8));
        }
    }

    static boolean isValues(Path f) { return f.getParent().getFileName().toString().startsWith("values"); }

    static String resolve(Map<String, String> macros, String name, int depth) {
        String v = macros.get(name);
        if (v == null) throw new IllegalStateException("unknown macro " + name);
        return v.startsWith("@macro/") && depth < 20 ? resolve(macros, v.substring(7), depth + 1) : v;
    }

    static String replace(Pattern p, String s, Function<String, String> f) {
        Matcher m = p.matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(f.apply(m.group())));
        return m.appendTail(b).toString();
    }

    static String read(Path f) throws IOException { return new String(Files.readAllBytes(f), StandardCharsets.UTF_8); }
}
