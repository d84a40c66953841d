/*
 * Builds the Android side of an app from one command line. main parses --key value pairs into the
 * shared opts map, and every step reads its paths and switches from that map. The unpacked AARs
 * pass through class extraction, dependency ordering, resource rewriting and asset merging, and
 * their final order decides the -S order handed to aapt. The rewritten resource folders are
 * scanned before aapt runs to build the framework supplement, and the R.txt that aapt writes is
 * read afterwards to generate the R classes. Stamp files under the work folder let later runs skip
 * unzipping, class extraction, library resource rewriting and supplement packaging when their
 * inputs are unchanged.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * The Android part of a plain-Maven build, without the Android SDK and without Gradle.
 * Run with the JDK's single-file launcher (java AndroidBuild.java ...), from exec-maven-plugin.
 *
 *  1. puts the classes.jar (and libs/*.jar) of every unpacked AAR into target/classes (or test-classes),
 *     renaming in the class files of an AAR the classes that --relocate names for it (support library -> AndroidX),
 *  2. copies each AAR's res/ to work/res/..., rewriting what Debian's aapt 1 (10.0.0) cannot read:
 *     <macro>, <id>, fraction <dimen>s, format= on android: attrs, duplicate styleable attrs,
 *     forward @id/ references, inline <aapt:attr> resources,
 *  3. builds work/android-supplement.apk: an "android" package (id 0x01) that declares, at their real ids
 *     (read from android-all's android.R classes), the framework resources newer than API 29 that the
 *     resources reference (android:lStar, @android:color/system_*, ...); it is given to aapt as a second -I,
 *  4. runs aapt package: one resource APK for app + libraries, and R.txt,
 *  5. writes R.java for the app package (all symbols) and for each library package (the symbols of its R.txt),
 *  6. writes com/android/tools/test_config.properties for Robolectric.
 */
public class AndroidBuild {
    /**
     * Maps every --key seen on the command line to all of its values, in the order they appeared;
     * a flag given without a value is stored as "true".
     */
    static Map<String, List<String>> opts = new HashMap<>();
    /**
     * The last value given wins, so a later --key overrides an earlier one; returns null when the
     * key never appeared.
     */
    static String opt(String k) { List<String> v = opts.get(k); return v == null ? null : v.get(v.size() - 1); }
    /**
     * A key that is missing or given as blank text falls back to d, so --work "" yields the
     * default folder.
     */
    static String opt(String k, String d) { String v = opt(k); return v == null || v.isBlank() ? d : v; }
    /**
     * Gathers every value of a repeatable key and splits each one on commas, colons and
     * whitespace, so --res a,b --res c gives [a, b, c]; a missing key gives an empty list.
     */
    static List<String> optList(String k) {
        List<String> out = new ArrayList<>();
        for (String v : opts.getOrDefault(k, List.of())) for (String s : v.split("[,:\\s]+")) if (!s.isBlank()) out.add(s.trim());
        return out;
    }
    static void log(String s) { System.out.println("[android-build] " + s); }

    /** The build's source tree: every file of --src-in (paths relative to --base) that the exclusion list
     *  (--exclude-list: one path a line, a trailing / for a folder, # for comments) does not name, copied to
     *  --src-out; a file is rewritten only when it changed, and files no longer included are removed. */
    static void copySources() throws IOException {
        // --src-out is set here because main calls this method only when it is given.
        Path base = Paths.get(opt("base", ".")), out = Paths.get(opt("src-out"));
        List<String> excluded = new ArrayList<>();
        for (String l : Files.readAllLines(Paths.get(opt("exclude-list")))) {
            // Everything from # to the end of the line is dropped before trimming, so comment-only
            // lines become empty and are skipped.
            l = l.replaceAll("#.*", "").trim();
            if (!l.isEmpty()) excluded.add(l);
        }
        // Holds the targets written or confirmed in this run; any other file under --src-out is
        // deleted at the end.
        Set<Path> keep = new HashSet<>();
        int n = 0, x = 0;
        for (String in : optList("src-in")) {
            Path root = base.resolve(in);
            // A --src-in entry that is not a folder is skipped without a message.
            if (!Files.isDirectory(root)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(root)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
            for (Path f : files) {
                // Paths are compared with forward slashes and relative to --base, so exclusion
                // entries are written relative to --base, not to the --src-in folder.
                String rel = base.relativize(f).toString().replace('\\', '/');
                // An entry ending in / excludes every file whose path starts with it, so src/x/
                // drops src/x/A.java; any other entry must equal the whole path.
                if (excluded.stream().anyMatch(e -> e.endsWith("/") ? rel.startsWith(e) : rel.equals(e))) { x++; continue; }
                // The output path leaves out the --src-in folder itself, so when two --src-in
                // folders hold the same relative file, both write one target and the later folder
                // in the list wins.
                Path o = out.resolve(root.relativize(f).toString());
                keep.add(o);
                byte[] data = Files.readAllBytes(f);
                // Compares whole contents rather than times, so an unchanged file keeps its
                // modification time and incremental compilers see nothing new.
                if (!Files.exists(o) || !Arrays.equals(Files.readAllBytes(o), data)) {
                    Files.createDirectories(o.getParent());
                    Files.write(o, data);
                }
                n++;
            }
        }
        // Runs after all inputs are copied and removes files from earlier runs that are now
        // excluded or gone from the sources; empty folders stay behind.
        if (Files.isDirectory(out)) try (Stream<Path> s = Files.walk(out)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) if (!keep.contains(f)) Files.delete(f);
        }
        log(n + " source files in the build, " + x + " on the exclusion list");
    }

    /**
     * The steps run in a fixed order: sources, AARs and classes, dependency ordering, resource
     * rewriting, supplement, aapt, R classes and test config.
     */
    public static void main(String[] args) throws Exception {
        for (int i = 0; i < args.length; i++) {
            // Any bare word that is not taken as a value aborts the run.
            if (!args[i].startsWith("--")) throw new IllegalArgumentException("bad arg " + args[i]);
            // A value is taken only when the next argument does not start with --, except for
            // --aapt-arg, whose value may itself be an aapt flag. For example, --verbose --work w
            // gives verbose=true and work=w.
            String k = args[i].substring(2), v = (i + 1 < args.length && (k.equals("aapt-arg") || !args[i + 1].startsWith("--"))) ? args[++i] : "true";
            opts.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        long t0 = System.currentTimeMillis();
        Path work = Paths.get(opt("work", "target/android"));
        Files.createDirectories(work);
        // The source copy runs only when --src-out is given and does not depend on the Android
        // steps.
        if (opt("src-out") != null) copySources();

        // findAars unzips an archive again only when its stamp differs; both lists start in sorted
        // path order.
        List<Aar> main = findAars(Paths.get(opt("aars", "target/aars")));
        List<Aar> test = findAars(Paths.get(opt("test-aars", "target/test-aars")));
        // A library that is in both sets is dropped from the test set, so its classes are unpacked
        // only into the main output.
        Set<String> mainIds = main.stream().map(a -> a.ga).collect(Collectors.toSet());
        test.removeIf(a -> mainIds.contains(a.ga));
        // Classes are extracted before the list is reordered, in the sorted path order that
        // findAars produced.
        extractClasses(main, Paths.get(opt("classes", "target/classes")), work.resolve("classes.stamp"));
        extractClasses(test, Paths.get(opt("test-classes", "target/test-classes")), work.resolve("test-classes.stamp"));

        // This sort fixes the order of the library -S folders, and with it which library's
        // resource wins in aapt; it also sets the order of asset merging.
        order(main, opt("m2", System.getProperty("user.home") + "/.m2/repository"));

        Path manifest = Paths.get(opt("manifest", "src/main/AndroidManifest.xml"));
        // A regex reads the package attribute; the result is null when the attribute is absent.
        String appPackage = manifestPackage(manifest);
        // --res folders that do not exist are dropped without a message.
        List<Path> appRes = optList("res").stream().map(Paths::get).filter(Files::isDirectory).collect(Collectors.toList());

        // 2. resources of the libraries, rewritten for aapt 1
        Path libRes = work.resolve("res");
        // The stamp lists each library's group:artifact:version in dependency order, so a version
        // change, an added library or a new order forces the rewrite.
        String stamp = main.stream().map(a -> a.ga + ":" + a.version).collect(Collectors.joining("\n"));
        Path resStamp = work.resolve("res.stamp");
        // The stamp covers only the list of libraries and their versions, so the library copies
        // are rewritten again only when that list changes.
        boolean resFresh = Files.exists(resStamp) && Files.readString(resStamp).equals(stamp);
        // Macros are collected from every library and then the app before any rewriting, so a
        // macro defined in one library can be inlined in another; for a duplicate name the one
        // read last wins, which is the app's.
        Map<String, String> macros = new HashMap<>();
        for (Aar a : main) if (Files.isDirectory(a.dir.resolve("res"))) collectMacros(a.dir.resolve("res"), macros);
        for (Path p : appRes) collectMacros(p, macros);
        resolveMacros(macros);
        // A stale copy is removed as a whole, so resources deleted from a library do not linger.
        if (!resFresh) {
            deleteTree(libRes);
            // Each library goes to its own work/res/group_artifact folder.
            for (Aar a : main) if (Files.isDirectory(a.dir.resolve("res"))) fixRes(a.dir.resolve("res"), libRes.resolve(a.dirName()), macros);
            Files.writeString(resStamp, stamp);
        }
        // the app's own res/ gets the same rewriting (aapt2-style forward @id/ references are common there)
        List<Path> resDirs = new ArrayList<>();
        Path appResOut = work.resolve("app-res");
        // The app's rewritten resources are rebuilt on every run, in folders numbered by their
        // position in --res.
        deleteTree(appResOut);
        for (int i = 0; i < appRes.size(); i++) {
            Path o = appResOut.resolve(String.valueOf(i));
            fixRes(appRes.get(i), o, macros);
            resDirs.add(o);
        }
        // App folders come first, then the libraries in dependency order; because aapt keeps the
        // first -S definition, the app overrides the libraries and a library overrides the
        // libraries it depends on.
        for (Aar a : main) { Path p = libRes.resolve(a.dirName()); if (Files.isDirectory(p)) resDirs.add(p); }

        // 3. framework supplement
        Path frameworkRes = Paths.get(opt("framework-res", "/usr/share/android-framework-res/framework-res.apk"));
        // Returns null when --android-jar is absent; aapt then gets only the framework-res -I.
        Path supplement = buildSupplement(work, frameworkRes, resDirs);

        // 4. aapt package
        Path apk = Paths.get(opt("apk", work.resolve("resources.ap_").toString()));
        Path symbols = work.resolve("symbols");
        Path scratchJ = work.resolve("aapt-R");
        // The Java that aapt writes through -J goes to a scratch folder emptied on each run; only
        // R.txt from --output-text-symbols is used afterwards.
        deleteTree(scratchJ); Files.createDirectories(scratchJ); Files.createDirectories(symbols);
        // -m makes aapt create package folders under -J, and --auto-add-overlay lets later -S
        // folders add resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of(opt("aapt", "aapt"), "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", frameworkRes.toString()));
        if (supplement != null) { cmd.add("-I"); cmd.add(supplement.toString()); }
        for (Path p : resDirs) { cmd.add("-S"); cmd.add(p.toString()); }
        Path assets = mergeAssets(work, main);
        if (assets != null) { cmd.add("-A"); cmd.add(assets.toString()); }
        // --aapt-arg values are split like every list option, on commas, colons and whitespace,
        // and are appended before the output flags.
        for (String extra : optList("aapt-arg")) cmd.add(extra);
        cmd.addAll(List.of("-J", scratchJ.toString(), "--output-text-symbols", symbols.toString(), "-F", apk.toString()));
        // The exact command line is saved, so an aapt run can be repeated by hand.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        // With check set, aapt's filtered output is printed and a non-zero exit throws, so nothing
        // after this line runs when aapt fails.
        run(cmd, true);

        // 5. R classes
        Path gen = Paths.get(opt("gen", "target/generated-sources/r"));
        // Collects every R.java written in this run; any other file under the generated folder is
        // deleted at the end.
        Set<Path> written = new HashSet<>();
        RTxt all = RTxt.read(symbols.resolve("R.txt"));
        // Packages that already have an R.java or R.kt in the --src folders, plus those named by
        // --skip-r, get no generated R.
        Set<String> handWritten = handWrittenR(optList("src"));
        handWritten.addAll(optList("skip-r"));
        // Otherwise the app's R holds every symbol, and its ids are final unless --non-final-ids
        // true is given.
        if (handWritten.contains(appPackage)) log("R class of the app package " + appPackage + " is written by hand: not generated");
        else written.add(writeR(gen, appPackage, all, null, !Boolean.parseBoolean(opt("non-final-ids", "false"))));
        // packages whose code names the app's R under another package name (aapt's --extra-packages)
        for (String pkg : optList("extra-r-packages")) written.add(writeR(gen, pkg, all, null, true));
        // Maps each library package to the type-and-name keys of its R.txt. The TreeMap writes the
        // classes in package order, and the sets let two AARs that share a package merge their
        // symbols.
        Map<String, Set<String>> libSymbols = new TreeMap<>();
        for (Aar a : main) {
            String pkg = a.pkg();
            // Libraries without a manifest, or with the app's package, get no separate R class.
            if (pkg == null || pkg.equals(appPackage)) continue;
            Path rtxt = a.dir.resolve("R.txt");
            Set<String> keys = libSymbols.computeIfAbsent(pkg, k -> new LinkedHashSet<>());
            if (Files.exists(rtxt)) for (String line : Files.readAllLines(rtxt)) {
                // An R.txt line reads like "int string app_name 0x7f0b0001", and the key kept from
                // it is "string app_name".
                String[] f = line.trim().split("\\s+");
                if (f.length >= 3) keys.add(f[1] + " " + f[2]);
            }
        }
        // Only counts the missing keys; writeR skips them anyway, because it filters the full
        // symbol table by the key set.
        int nLib = 0, missing = 0;
        for (Set<String> keys : libSymbols.values())
            for (String k : keys) { String[] tn = k.split(" "); if (!all.types.getOrDefault(tn[0], Map.of()).containsKey(tn[1])) missing++; }
        if (missing > 0) log(missing + " symbols named in libraries' R.txt are not among the resources (older versions' leftovers): left out of their R classes");
        for (Map.Entry<String, Set<String>> e : libSymbols.entrySet()) {
            // A library package whose R.txt was absent or empty gets no R class.
            if (e.getValue().isEmpty()) continue;
            if (handWritten.contains(e.getKey())) { log("R class of " + e.getKey() + " is written by hand in the sources: not generated"); continue; }
            // Library R classes always have final ids and take the values aapt assigned to the
            // combined package, so they match the app's R.
            written.add(writeR(gen, e.getKey(), all, e.getValue(), true));
            nLib++;
        }
        // Runs after every writeR and removes the R classes of libraries that were dropped or are
        // now written by hand.
        if (Files.isDirectory(gen)) try (Stream<Path> s = Files.walk(gen)) {   // R classes no longer wanted
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) if (!written.contains(f)) Files.delete(f);
        }

        // 6. Robolectric's test_config.properties
        String tc = opt("test-config");
        if (tc != null) {
            // The file goes under --test-config, at the classpath path where Robolectric looks for
            // it.
            Path f = Paths.get(tc).resolve("com/android/tools/test_config.properties");
            Files.createDirectories(f.getParent());
            Properties p = new Properties();
            p.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
            p.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
            p.setProperty("android_custom_package", appPackage);
            // Merged assets are listed only when at least one asset folder existed.
            if (assets != null) p.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
            try (Writer w = Files.newBufferedWriter(f)) { p.store(w, "written by AndroidBuild.java"); }
        }
        log(String.format("%d AARs (+%d test), %d res dirs, R for %s + %d library packages, %s in %d ms",
                main.size(), test.size(), resDirs.size(), appPackage, nLib, apk, System.currentTimeMillis() - t0));
    }

    // ------------------------------------------------------------------ AARs
    static class Aar {
        /**
         * group, artifact and version come from the repository path; ga is group:artifact and is
         * the key for ordering, relocation and removing duplicates; order fills deps.
         */
        String group, artifact, version, ga; Path dir; List<String> deps = new ArrayList<>();
        /**
         * One folder name per library, such as androidx.core_core; leaving out the version means a
         * new version replaces the old folder.
         */
        String dirName() { return group + "_" + artifact; }
        /**
         * Reads the manifest on every call and returns null when the AAR has no manifest or the
         * manifest has no package attribute.
         */
        String pkg() throws IOException {
            Path m = dir.resolve("AndroidManifest.xml");
            return Files.exists(m) ? manifestPackage(m) : null;
        }
    }

    /** AAR files copied by maven-dependency-plugin (copy-dependencies, useRepositoryLayout): ROOT/g/r/o/u/p/artifact/version/a-v.aar.
     *  Each is unzipped (once) to WORK/aars/group_artifact/. */
    static List<Aar> findAars(Path root) throws IOException {
        List<Aar> out = new ArrayList<>();
        // A missing root gives an empty list, for example when there are no test AARs.
        if (!Files.isDirectory(root)) return out;
        // Reads --work itself rather than taking main's work path, with the same default.
        Path work = Paths.get(opt("work", "target/android")).resolve("aars");
        List<Path> files;
        // Sorting makes the result, and the stamps built from it, independent of file system
        // order.
        try (Stream<Path> s = Files.walk(root)) { files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path f : files) {
            Path rel = root.relativize(f.getParent());
            int n = rel.getNameCount();
            // The file needs at least group/artifact/version folders above it; a .aar placed
            // higher up is ignored.
            if (n < 3) continue;
            Aar a = new Aar();
            a.version = rel.getName(n - 1).toString();
            a.artifact = rel.getName(n - 2).toString();
            // Every folder above the artifact folder is part of the group, so
            // androidx/core/core/1.9.0 gives group androidx.core, artifact core and version 1.9.0.
            a.group = rel.subpath(0, n - 2).toString().replace(File.separatorChar, '.');
            a.ga = a.group + ":" + a.artifact;
            a.dir = work.resolve(a.dirName());
            Path stamp = a.dir.resolve(".unzipped-from");
            // Name, size and modification time identify the archive; any change unzips it again
            // into a freshly emptied folder.
            String id = f.getFileName() + " " + Files.size(f) + " " + Files.getLastModifiedTime(f).toMillis();
            if (!Files.exists(stamp) || !Files.readString(stamp).equals(id)) {
                deleteTree(a.dir);
                Files.createDirectories(a.dir);
                unzipAll(f, a.dir);
                Files.writeString(stamp, id);
            }
            out.add(a);
        }
        return out;
    }

    static void unzipAll(Path zip, Path out) throws IOException {
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                // Entries under jni/ are never unpacked.
                if (e.isDirectory() || e.getName().startsWith("jni/")) continue;
                Path t = out.resolve(e.getName()).normalize();
                // Entries whose normalized path would leave the output folder, such as ../x, are
                // skipped.
                if (!t.startsWith(out)) continue;
                Files.createDirectories(t.getParent());
                Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void extractClasses(List<Aar> aars, Path out, Path stampFile) throws IOException {
        // --relocate "group:artifact from/prefix to/prefix": class names to rename in that AAR's classes
        Map<String, Map<String, String>> relocations = new HashMap<>();
        // Each --relocate value is split on whitespace into group:artifact, from-prefix and
        // to-prefix, such as "g:a android/support/v4/ androidx/core/".
        for (String r : opts.getOrDefault("relocate", List.of())) {
            String[] f = r.trim().split("\\s+");
            // The LinkedHashMap keeps the prefixes in command-line order, which is the order
            // relocate applies them in.
            relocations.computeIfAbsent(f[0], k -> new LinkedHashMap<>()).put(f[1], f[2]);
        }
        // The stamp covers the libraries, their versions and the relocation map, so a change in
        // any of them extracts everything again.
        String stamp = aars.stream().map(a -> a.ga + ":" + a.version).sorted().collect(Collectors.joining("\n")) + "\n" + relocations;
        // The output folder must also exist, so deleting target/classes forces extraction even
        // when the stamp matches.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && Files.isDirectory(out)) return;
        Files.createDirectories(out);
        int n = 0;
        for (Aar a : aars) {
            List<Path> jars = new ArrayList<>();
            if (Files.exists(a.dir.resolve("classes.jar"))) jars.add(a.dir.resolve("classes.jar"));
            Path libs = a.dir.resolve("libs");
            if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
            Map<String, String> reloc = relocations.getOrDefault(a.ga, Map.of());
            // The same relocations apply to classes.jar and to every bundled jar of that library.
            for (Path j : jars) n += unzip(j, out, reloc);
            if (!reloc.isEmpty()) log("renamed " + reloc.keySet() + " in the classes of " + a.ga);
        }
        Files.writeString(stampFile, stamp);
        log("unpacked " + n + " files of " + aars.size() + " AARs into " + out);
    }

    /**
     * Copies without renaming any class.
     */
    static int unzip(Path jar, Path out) throws IOException { return unzip(jar, out, Map.of()); }

    static int unzip(Path jar, Path out, Map<String, String> reloc) throws IOException {
        int n = 0;
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String name = e.getName();
                // Jar manifests, multi-release folders, module descriptors and signature files are
                // left out; only classes and ordinary resources reach the output.
                if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.startsWith("META-INF/versions/")
                        || name.endsWith("module-info.class") || name.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
                Path t = out.resolve(name).normalize();
                if (!t.startsWith(out)) continue;
                Files.createDirectories(t.getParent());
                // .class entries are rewritten only when the library has relocations; every other
                // entry is copied byte for byte.
                if (!reloc.isEmpty() && name.endsWith(".class")) Files.write(t, relocate(z.readAllBytes(), reloc));
                else Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
                // Counts every file written, classes and resources alike.
                n++;
            }
        }
        return n;
    }

    /** Rewrites the UTF-8 entries of a class file's constant pool (class names, descriptors, signatures) that
     *  contain a prefix of reloc with its replacement; the rest of the class refers to entries by index and is copied. */
    static byte[] relocate(byte[] cls, Map<String, String> reloc) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
        ByteArrayOutputStream buf = new ByteArrayOutputStream(cls.length + 256);
        DataOutputStream o = new DataOutputStream(buf);
        // The magic number and the minor and major versions are copied unchanged.
        o.writeInt(in.readInt()); o.writeShort(in.readUnsignedShort()); o.writeShort(in.readUnsignedShort());
        // The pool count is one more than the number of entries, because index 0 is unused; that
        // is why the loop starts at 1.
        int count = in.readUnsignedShort();
        o.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            o.writeByte(tag);
            switch (tag) {
                // CONSTANT_Utf8 entries are the only ones changed. readUTF and writeUTF use the
                // same two-byte length and modified UTF-8 that class files use, and writeUTF
                // throws if a replacement pushes the encoded length past 65535.
                case 1: {
                    String v = in.readUTF();
                    // Every prefix is replaced anywhere in the string, in map order, so
                    // "Landroid/support/v4/View;" inside a descriptor changes as well as the bare
                    // class name.
                    for (Map.Entry<String, String> e : reloc.entrySet()) v = v.replace(e.getKey(), e.getValue());
                    o.writeUTF(v);
                    break;
                }
                // Long and Double entries take two pool slots, so the index skips one.
                case 5: case 6: o.writeLong(in.readLong()); i++; break;
                // Integer, Float, Fieldref, Methodref, InterfaceMethodref, NameAndType, Dynamic
                // and InvokeDynamic entries each carry four bytes.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: o.writeInt(in.readInt()); break;
                // Class, String, MethodType, Module and Package entries carry one two-byte index.
                case 7: case 8: case 16: case 19: case 20: o.writeShort(in.readUnsignedShort()); break;
                // MethodHandle entries hold a one-byte kind followed by a two-byte index.
                case 15: o.writeByte(in.readUnsignedByte()); o.writeShort(in.readUnsignedShort()); break;
                // Any other tag means the pool cannot be walked, so extracting that jar fails.
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // Everything after the pool refers to entries by index, so it is copied as is even when
        // string lengths changed.
        in.transferTo(o);
        o.flush();
        return buf.toByteArray();
    }

    /** Orders libraries so that a library comes before the libraries it depends on (aapt: first -S wins). */
    static void order(List<Aar> aars, String m2) throws Exception {
        Map<String, Aar> byGa = new HashMap<>();
        for (Aar a : aars) byGa.put(a.ga, a);
        // Uses a regex over the POM text, not an XML parse: each <dependency> yields its first
        // groupId and artifactId, and scope, optional and version are ignored.
        Pattern dep = Pattern.compile("<dependency>.*?<groupId>([^<]+)</groupId>.*?<artifactId>([^<]+)</artifactId>.*?</dependency>", Pattern.DOTALL);
        for (Aar a : aars) {
            // The POM is looked up in the local Maven repository given by --m2, at
            // group/artifact/version; a library without a POM there has no dependencies of its
            // own.
            Path pom = Paths.get(m2, a.group.replace('.', '/'), a.artifact, a.version, a.artifact + "-" + a.version + ".pom");
            if (!Files.exists(pom)) continue;
            // The dependencyManagement block lists managed versions, not dependencies, so it is
            // cut out before matching.
            String x = Files.readString(pom).replaceAll("(?s)<dependencyManagement>.*?</dependencyManagement>", "");
            Matcher m = dep.matcher(x);
            // Only dependencies that are themselves among the AARs are kept.
            while (m.find()) { String ga = m.group(1).trim() + ":" + m.group(2).trim(); if (byGa.containsKey(ga)) a.deps.add(ga); }
        }
        // depth = longest chain of libraries that depend on it; sort by depth, then name
        Map<String, Integer> depth = new HashMap<>();
        for (Aar a : aars) depth.put(a.ga, 0);
        // Relaxation runs at most one round per library, which bounds it even with a cycle, and
        // stops as soon as a round changes nothing. For example, if A depends on B and B on C,
        // then B gets depth 1 and C gets depth 2, so the order is A, B, C.
        for (int round = 0; round < aars.size(); round++) {
            boolean ch = false;
            for (Aar a : aars) for (String d : a.deps) if (depth.get(d) < depth.get(a.ga) + 1) { depth.put(d, depth.get(a.ga) + 1); ch = true; }
            if (!ch) break;
        }
        // Lower depth comes first, and ties are broken by group:artifact so the order is stable.
        aars.sort(Comparator.comparing((Aar a) -> depth.get(a.ga)).thenComparing(a -> a.ga));
    }

    static String manifestPackage(Path manifest) throws IOException {
        // The package attribute must be inside the <manifest> start tag and written with double
        // quotes.
        Matcher m = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ------------------------------------------------------------------ resources for aapt 1
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            // Only XML files directly inside values* folders (values, values-v31 and so on) are
            // searched; a macro name seen again later replaces the earlier body.
            for (Path p : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                Matcher m = MACRO.matcher(Files.readString(p));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    static void resolveMacros(Map<String, String> macros) {
        for (int i = 0; i < 10; i++)
            for (Map.Entry<String, String> e : macros.entrySet())
                if (e.getValue().startsWith("@macro/")) e.setValue(macros.getOrDefault(e.getValue().substring(7), e.getValue()));
    }

    static String inlineMacros(String t, Map<String, String> macros) {
        if (!t.contains("@macro/")) return t;
        // Replaces each @macro/name reference with its body and leaves unknown names as written;
        // quoteReplacement keeps $ and \ in a body literal.
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
        m.appendTail(sb);
        return sb.toString();
    }

    static void fixRes(Path src, Path dst, Map<String, String> macros) throws Exception {
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            Path t = dst.resolve(src.relativize(f).toString());
            Files.createDirectories(t.getParent());
            // dir is the resource folder name, such as values-v21 or layout-land, and it decides
            // which rewrite applies.
            String dir = f.getParent().getFileName().toString();
            // Images and other non-XML files are copied unchanged.
            if (!f.toString().endsWith(".xml")) { Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING); continue; }
            String x = Files.readString(f, StandardCharsets.UTF_8);
            // Values files get the tag rewrites below; in every other file each @id/ attribute
            // value becomes @+id/, so an id used before its declaration is created where it is
            // first used.
            if (dir.startsWith("values")) x = fixValues(x);
            else x = x.replaceAll("=\"@id/", "=\"@+id/");
            // Macros are inlined after the other rewrites, in both kinds of file.
            x = inlineMacros(x, macros);
            // A non-values file that mentions the aapt namespace is parsed and split by
            // extractInline, which writes the target file itself.
            if (!dir.startsWith("values") && x.contains("http://schemas.android.com/aapt")) {
                extractInline(x, t);
                continue;
            }
            Files.writeString(t, x, StandardCharsets.UTF_8);
        }
    }

    static String fixValues(String x) {
        // Macro definitions are dropped here because main collected them beforehand; <overlayable>
        // blocks are removed as a whole.
        x = MACRO.matcher(x).replaceAll("");
        x = x.replaceAll("(?s)<overlayable\\b.*?</overlayable>", "");
        // <dimen>30%</dimen>: aapt 1 wants the fraction format spelled out
        x = x.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // <id name="x"/> -> <item type="id" name="x"/>
        x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Handles the <id ...></id> spelling; an <id> with text content is left as written.
        x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // <attr format="dimension" name="android:translationX"/>: no format on framework attrs
        x = x.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        // Covers the order with name before format; in both forms the rest of the tag stays as it
        // was.
        x = x.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
        // the same attr twice in one declare-styleable
        Matcher m = Pattern.compile("<declare-styleable\\b.*?</declare-styleable>", Pattern.DOTALL).matcher(x);
        // Each declare-styleable block is rebuilt keeping only the first self-closed <attr
        // name="..."/> of every name; attrs with children or with other attributes are not
        // checked, so a second <attr name="a" format="x"/> stays.
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // A fresh set for each block, so the same attr in two different styleables is kept in
            // both.
            Set<String> seen = new HashSet<>();
            Matcher a = Pattern.compile("<attr\\s+name=\"([^\"]+)\"\\s*/>").matcher(m.group());
            StringBuilder sb2 = new StringBuilder();
            while (a.find()) a.appendReplacement(sb2, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
            a.appendTail(sb2);
            m.appendReplacement(sb, Matcher.quoteReplacement(sb2.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** aapt2's inline resources (<aapt:attr name="android:drawable"><vector .../></aapt:attr>) become files of their own. */
    static void extractInline(String xml, Path target) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        // Parsing is namespace-aware, so aapt:attr is recognised by its namespace URI rather than
        // by its prefix.
        Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        // base is the file name without .xml and type is the folder name up to its first dash, so
        // drawable-v24/ic.xml gives base ic and type drawable.
        String base = target.getFileName().toString().replaceAll("\\.xml$", "");
        String type = target.getParent().getFileName().toString().replaceAll("-.*", "");
        // One counter is shared across the whole tree and numbers the extracted files ic__inline0,
        // ic__inline1 and so on.
        int[] counter = {0};
        extractInline(doc.getDocumentElement(), base, type, target.getParent(), counter);
        // The parent file is written last, after its inline children have been replaced by
        // references.
        write(doc, target);
    }

    static void extractInline(Element e, String base, String type, Path dir, int[] counter) throws Exception {
        // kids is a snapshot, because children are removed while the loop runs.
        List<Element> kids = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) kids.add((Element) n);
        for (Element k : kids) {
            if ("http://schemas.android.com/aapt".equals(k.getNamespaceURI()) && "attr".equals(k.getLocalName())) {
                String attr = k.getAttribute("name");
                Element content = null;
                // When an aapt:attr holds several elements, only the last one is extracted.
                for (Node n = k.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) content = (Element) n;
                // The counter advances even for an empty aapt:attr, so the numbers can have gaps.
                String name = base + "__inline" + counter[0]++;
                if (content != null) {
                    Document nd = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                    Element copy = (Element) nd.importNode(content, true);
                    nd.appendChild(copy);
                    // The copy becomes a standalone document, so it receives the android namespace
                    // declaration when the element did not carry one itself.
                    if (!copy.hasAttribute("xmlns:android")) copy.setAttribute("xmlns:android", "http://schemas.android.com/apk/res/android");
                    // Recursing into the copy extracts nested inline resources before this file is
                    // written.
                    extractInline(copy, base, type, dir, counter);
                    write(nd, dir.resolve(name + ".xml"));
                }
                // The parent gets an attribute named like the aapt:attr. Its prefix is resolved in
                // the parent's scope, falling back to the android or res-auto URI, so
                // name="android:drawable" sets android:drawable="@drawable/ic__inline0".
                String prefix = attr.contains(":") ? attr.substring(0, attr.indexOf(':')) : null;
                String ns = prefix == null ? null : e.lookupNamespaceURI(prefix);
                if (ns == null && prefix != null) ns = "android".equals(prefix) ? "http://schemas.android.com/apk/res/android" : "http://schemas.android.com/apk/res-auto";
                e.setAttributeNS(ns, attr, "@" + type + "/" + name);
                // The aapt:attr element is removed, leaving only the attribute that points to the
                // new file.
                e.removeChild(k);
            } else extractInline(k, base, type, dir, counter);
        }
    }

    /**
     * Serialises the document with an identity transform in UTF-8; no indentation is added.
     */
    static void write(Document d, Path p) throws Exception {
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        try (OutputStream o = Files.newOutputStream(p)) { t.transform(new DOMSource(d), new StreamResult(o)); }
    }

    /** aapt 1 takes a single -A: the app's assets (first, they win) and the libraries' assets/ copied into one folder. */
    static Path mergeAssets(Path work, List<Aar> aars) throws IOException {
        List<Path> from = new ArrayList<>();
        // --assets folders come first, then each library in dependency order; the first file with
        // a given relative path wins, because later copies of it are skipped.
        for (String a : optList("assets")) if (Files.isDirectory(Paths.get(a))) from.add(Paths.get(a));
        for (Aar a : aars) if (Files.isDirectory(a.dir.resolve("assets"))) from.add(a.dir.resolve("assets"));
        Path out = work.resolve("assets");
        // The folder is rebuilt from scratch on every run; when no source folder exists, null
        // means no -A flag is passed.
        deleteTree(out);
        if (from.isEmpty()) return null;
        for (Path src : from) try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path t = out.resolve(src.relativize(f).toString());
                if (Files.exists(t)) continue;
                Files.createDirectories(t.getParent());
                Files.copy(f, t);
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ framework supplement
    static final String[] TYPES = {"attr", "id", "style", "string", "dimen", "color", "array", "drawable", "layout", "anim",
            "animator", "interpolator", "mipmap", "integer", "transition", "raw", "bool", "fraction", "plurals", "xml"};
    /**
     * Formats for the framework attrs that the supplement declares; any attr not listed here is
     * declared without a format.
     */
    static final Map<String, String> ATTR_FORMATS = Map.of("lStar", "float");

    static Path buildSupplement(Path work, Path frameworkRes, List<Path> resDirs) throws Exception {
        String jar = opt("android-jar");
        // Without --android-jar there are no ids to copy.
        if (jar == null) { log("no --android-jar: no framework supplement"); return null; }
        // what the resources reference in the android package
        Map<String, Set<String>> refs = new TreeMap<>();
        // Five patterns collect what the resources name from the android package:
        // @android:type/name references, ?android: theme attributes, android: XML attributes,
        // android: items and attrs, and android: style parents. The first takes its type from the
        // match, the last is filed as style, and the rest are filed as attr.
        Pattern[] ps = {
                Pattern.compile("@\\*?android:([a-z]+)/([A-Za-z0-9_.]+)"),
                Pattern.compile("\\?android:(?:attr/)?([A-Za-z0-9_.]+)"),
                Pattern.compile("\\sandroid:([A-Za-z][A-Za-z0-9_]*)\\s*="),
                Pattern.compile("<(?:item|attr)\\s+name=\"android:([A-Za-z0-9_]+)\""),
                Pattern.compile("parent=\"@?\\*?android:(?:style/)?([A-Za-z0-9_.]+)\"")};
        for (Path r : resDirs) try (Stream<Path> s = Files.walk(r)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String x = Files.readString(f);
                for (int i = 0; i < ps.length; i++) {
                    Matcher m = ps[i].matcher(x);
                    while (m.find()) {
                        if (i == 0) refs.computeIfAbsent(m.group(1), k -> new TreeSet<>()).add(m.group(2));
                        else if (i == 4) refs.computeIfAbsent("style", k -> new TreeSet<>()).add(m.group(1));
                        else refs.computeIfAbsent("attr", k -> new TreeSet<>()).add(m.group(1));
                    }
                }
            }
        }
        // names in API 29's framework-res (aapt dump resources)
        Path fwNames = work.resolve("framework-res-names.txt");
        // The framework-res names are dumped once and cached in the work folder, so deleting
        // framework-res-names.txt forces a new dump.
        if (!Files.exists(fwNames)) {
            List<String> out = run(List.of(opt("aapt", "aapt"), "dump", "resources", frameworkRes.toString()), false);
            // Matches aapt dump lines such as "spec resource 0x01010000 android:attr/theme:"; dots
            // in names become underscores, which is the form R field names use.
            Pattern sp = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([^:]+):");
            List<String> names = new ArrayList<>();
            for (String l : out) { Matcher m = sp.matcher(l); if (m.find()) names.add(m.group(1) + "/" + m.group(2).replace('.', '_')); }
            Files.write(fwNames, names);
        }
        Set<String> have = new HashSet<>(Files.readAllLines(fwNames));
        // public ids of the newer framework: android.R$* in android-all
        Map<String, Integer> ids = new HashMap<>();
        // A null parent keeps the running JDK's classes out of the lookup. Classes load without
        // initialisation, and the ids come from static int fields, so android.R$attr.lStar gives
        // the key attr/lStar.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{Paths.get(jar).toUri().toURL()}, null)) {
            for (String t : TYPES) {
                Class<?> c;
                // A type missing from the jar is skipped.
                try { c = Class.forName("android.R$" + t, false, cl); } catch (ClassNotFoundException e) { continue; }
                for (Field fl : c.getDeclaredFields())
                    if (Modifier.isStatic(fl.getModifiers()) && fl.getType() == int.class) { fl.setAccessible(true); ids.put(t + "/" + fl.getName(), fl.getInt(null)); }
            }
        }
        List<String> pub = new ArrayList<>(), vals = new ArrayList<>(), untyped = new ArrayList<>();
        for (Map.Entry<String, Set<String>> e : refs.entrySet())
            for (String name : e.getValue()) {
                // Keys use underscores, like the R fields and the dump, while the XML keeps the
                // dotted name.
                String t = e.getKey(), key = t + "/" + name.replace('.', '_');
                // A name is added only if it is absent from framework-res and present in the newer
                // android.R; anything else is left for aapt to report.
                if (have.contains(key) || !ids.containsKey(key)) continue;
                // public.xml pins each resource to its framework id, so compiled references carry
                // the same number the newer framework uses.
                pub.add(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>", t, name, ids.get(key)));
                switch (t) {
                    // Attrs get a format only from ATTR_FORMATS; the others are collected for the
                    // warning below.
                    case "attr": if (!ATTR_FORMATS.containsKey(name)) untyped.add(name);
                        vals.add(ATTR_FORMATS.containsKey(name) ? "  <attr name=\"" + name + "\" format=\"" + ATTR_FORMATS.get(name) + "\"/>" : "  <attr name=\"" + name + "\"/>"); break;
                    case "style": vals.add("  <style name=\"" + name + "\"/>"); break;
                    case "id": vals.add("  <item type=\"id\" name=\"" + name + "\"/>"); break;
                    // Each type gets the simplest declaration aapt accepts, and types without a
                    // case of their own become an @null item.
                    case "string": vals.add("  <string name=\"" + name + "\">x</string>"); break;
                    case "dimen": vals.add("  <dimen name=\"" + name + "\">0dp</dimen>"); break;
                    case "color": case "drawable": vals.add("  <" + t + " name=\"" + name + "\">#00000000</" + t + ">"); break;
                    case "integer": vals.add("  <integer name=\"" + name + "\">0</integer>"); break;
                    case "bool": vals.add("  <bool name=\"" + name + "\">false</bool>"); break;
                    default: vals.add("  <item type=\"" + t + "\" name=\"" + name + "\">@null</item>");
                }
            }
        if (!untyped.isEmpty()) log("WARNING: framework attrs newer than API 29 declared without a format (values are compiled untyped; "
                + "an enum/flag name would not become its number; add the format to ATTR_FORMATS): " + untyped);
        Path dir = work.resolve("android-supplement");
        // The declarations are the cache key: identical content and an existing APK skip the aapt
        // run.
        String content = String.join("\n", pub) + "\n" + String.join("\n", vals);
        Path apk = work.resolve("android-supplement.apk");
        if (Files.exists(apk) && Files.exists(dir.resolve("content.txt")) && Files.readString(dir.resolve("content.txt")).equals(content)) return apk;
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), "<resources>\n" + String.join("\n", pub) + "\n</resources>\n");
        Files.writeString(dir.resolve("res/values/values.xml"), "<resources>\n" + String.join("\n", vals) + "\n</resources>\n");
        Files.writeString(dir.resolve("content.txt"), content);
        // -x asks aapt for non-application resource ids, and the manifest names the package
        // android, which is the package the public ids belong to.
        run(List.of(opt("aapt", "aapt"), "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), true);
        log("framework supplement: " + pub.size() + " resources newer than framework-res (" + apk + ")");
        return apk;
    }

    // ------------------------------------------------------------------ R classes
    static class RTxt {
        // type -> name -> "int 0x7f..." or "int[] { ... }"
        Map<String, Map<String, String[]>> types = new TreeMap<>();
        /**
         * Splits each line into at most four fields (kind, type, name and the rest), so "int[]
         * styleable Foo { 0x7f010000, 0x7f010001 }" keeps its brace text whole; shorter lines are
         * ignored, and names keep their R.txt order within a type.
         */
        static RTxt read(Path p) throws IOException {
            RTxt r = new RTxt();
            for (String line : Files.readAllLines(p)) {
                String[] f = line.trim().split("\\s+", 4);
                if (f.length < 4) continue;
                // A repeated type and name keeps the last line.
                r.types.computeIfAbsent(f[1], k -> new LinkedHashMap<>()).put(f[2], new String[]{f[0], f[3]});
            }
            return r;
        }
    }

    /** Writes PKG/R.java; leaves the file alone (and its time stamp) when its text is unchanged, so that compilers see no change. */
    static Path writeR(Path gen, String pkg, RTxt all, Set<String> only, boolean fin) throws IOException {
        // The text is built in full first, so it can be compared with the file already on disk.
        StringBuilder sb = new StringBuilder("/* generated by AndroidBuild.java from aapt's R.txt */\npackage " + pkg + ";\n\npublic final class R {\n    private R() {}\n");
        for (Map.Entry<String, Map<String, String[]>> t : all.types.entrySet()) {
            StringBuilder cls = new StringBuilder();
            for (Map.Entry<String, String[]> e : t.getValue().entrySet()) {
                // With a key set, only those symbols are written; null writes all of them.
                if (only != null && !only.contains(t.getKey() + " " + e.getKey())) continue;
                String[] v = e.getValue();
                // int[] styleable arrays are always final, while plain ints are final only when
                // fin is set.
                if (v[0].equals("int[]")) cls.append("        public static final int[] ").append(e.getKey()).append(" = ").append(v[1]).append(";\n");
                else cls.append("        public static ").append(fin ? "final " : "").append("int ").append(e.getKey()).append(" = ").append(v[1]).append(";\n");
            }
            // A type left with no symbols produces no nested class.
            if (cls.length() > 0) sb.append("\n    public static final class ").append(t.getKey()).append(" {\n        private ").append(t.getKey()).append("() {}\n").append(cls).append("    }\n");
        }
        sb.append("}\n");
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        if (!Files.exists(f) || !Files.readString(f).equals(sb.toString())) Files.writeString(f, sb.toString());
        return f;
    }

    static Set<String> handWrittenR(List<String> srcDirs) throws IOException {
        Set<String> out = new TreeSet<>();
        for (String d : srcDirs) {
            Path root = Paths.get(d);
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                // Any R.java or R.kt marks its folder's package, taken from the path relative to
                // the source root rather than from the package statement, so com/x/R.java under a
                // root gives com.x.
                s.filter(p -> p.getFileName().toString().matches("R\\.(java|kt)"))
                        .forEach(p -> out.add(root.relativize(p.getParent()).toString().replace(File.separatorChar, '.')));
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ util
    static List<String> run(List<String> cmd, boolean check) throws Exception {
        // stderr is merged into stdout, so one reader drains the process and it cannot block on a
        // full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        List<String> out = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String l; (l = r.readLine()) != null; ) {
                out.add(l);
                // aapt 1 is noisy about the two "android" packages; keep real messages
                if (check && !l.isBlank() && !l.contains("ResourceType W") && !l.startsWith("warning: Package not found for resource"))
                    System.out.println("  aapt: " + l);
            }
        }
        // Waits for the exit code only after all output has been read.
        int rc = p.waitFor();
        // Without check, the exit code is ignored and the output is returned, as for aapt dump.
        if (check && rc != 0) throw new RuntimeException("failed (" + rc + "): " + String.join(" ", cmd));
        return out;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse path order puts children before their parent, so each folder is empty by the
        // time it is deleted.
        try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
    }
}
