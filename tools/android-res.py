#!/usr/bin/env python3
"""Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).

  android-res.py <basedir> <target> <aars-main.txt> <aars-test.txt>

aars-*.txt are written by maven-dependency-plugin:build-classpath (includeTypes=aar):
the AAR files in Maven's order, which is the pom's declaration order
(dependents before their dependencies, so earlier AARs win resource clashes).

1. unpacks every AAR under target/aar/<name>/ and copies the classes of its
   classes.jar and libs/*.jar into target/classes (main) or target/test-classes
   (test-only AARs): that is how they reach the kotlinc, javac and surefire class paths;
2. rewrites what aapt v1 (Android 10) cannot read in the AARs' res/ into target/aar-res/;
3. runs aapt: app res + library res -> target/resources.ap_ and library R.java files
   (one per AAR package that has resources) in target/generated-sources/aapt;
   the app's own R.java is hand-written in src/main/java, so aapt's copy is dropped
   after checking that every id in it equals the packaged one (public.xml pins them);
4. writes com/android/tools/test_config.properties for Robolectric (4.18.1 reads only
   android_merged_manifest, android_resource_apk, android_custom_package; assets go
   inside resources.ap_ via aapt -A).
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = os.environ.get("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk")
MAX_API = int(os.environ.get("AAPT_MAX_API", "29"))  # framework-res.apk of Debian's aapt is Android 10 (API 29)


def read_list(path):
    s = open(path).read().strip()
    return [p for p in s.split(os.pathsep) if p.endswith(".aar")] if s else []


def unpack(aar, dest):
    stamp = os.path.join(dest, ".stamp")
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
        return
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    open(stamp, "w").close()


def copy_classes(aar_dir, out):
    jars = [os.path.join(aar_dir, "classes.jar")]
    libs = os.path.join(aar_dir, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for n in z.namelist():
                if n.endswith("/") or (n.startswith("META-INF/") and not n.endswith(".kotlin_module")):
                    continue
                t = os.path.join(out, n)
                os.makedirs(os.path.dirname(t), exist_ok=True)
                with z.open(n) as src, open(t, "wb") as dst:
                    shutil.copyfileobj(src, dst)


def api_of(qualifiers):
    m = re.search(r"-v(\d+)(?:-|$)", qualifiers)
    return int(m.group(1)) if m else 0


STYLEABLE = re.compile(r"(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)", re.S)
ATTR_IN_STYLEABLE = re.compile(r"<attr\b[^>]*?name=\"([^\"]+)\"[^>]*?(?:/>|>.*?</attr>)", re.S)


def fix_values(xml, macros):
    # <id name="x"/> and <macro> are newer than aapt v1
    xml = re.sub(r"<id\s+name=", '<item type="id" name=', xml)
    xml = re.sub(r"\s*<macro\b[^>]*>.*?</macro>", "", xml, flags=re.S)

    # aapt v1 allows no fraction in <dimen>
    xml = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>',
                 r'<item name="\1" type="dimen" format="fraction">\2</item>', xml)
    # a framework attr may not be given a format again
    xml = re.sub(r'<attr\b([^>]*?)\sformat="[^"]*"([^>]*?name="android:)', r"<attr\1\2", xml)
    xml = re.sub(r'(<attr\b[^>]*?name="android:[^"]*")\s+format="[^"]*"', r"\1", xml)
    # android:lStar (API 31) is unknown to framework-res 29; a private attr named android_lStar
    # keeps the R.styleable.ColorStateListItem_android_lStar field that androidx.core reads
    xml = re.sub(r'<attr\s+name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', xml)
    # aapt v1 rejects an attr listed twice in one declare-styleable
    def dedupe(m):
        seen = set()

        def one(a):
            if a.group(1) in seen:
                return ""
            seen.add(a.group(1))
            return a.group(0)
        return m.group(1) + ATTR_IN_STYLEABLE.sub(one, m.group(2)) + m.group(3)
    xml = STYLEABLE.sub(dedupe, xml)
    return xml


def expand_macros(text, macros):
    for _ in range(5):
        new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
        if new == text:
            break
        text = new
    return text


def filter_res(src, dest):
    """Copy an AAR's res/ into dest, rewritten for aapt v1."""
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                for m in re.finditer(r"<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>", open(os.path.join(root, f), encoding="utf-8").read(), re.S):
                    macros[m.group(1)] = m.group(2).strip()
    for d in sorted(os.listdir(src)):
        if api_of(d) > MAX_API:  # resources for API levels framework-res does not know
            continue
        os.makedirs(os.path.join(dest, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, f), os.path.join(dest, d, f)
            if not f.endswith(".xml"):
                shutil.copyfile(s, t)
                continue
            x = open(s, encoding="utf-8").read()
            if d.startswith("values"):
                x = fix_values(x, macros)
            else:  # aapt v1 wants the first use of an id to be @+id/, even if declared later
                x = re.sub(r'"@id/', '"@+id/', x)
            x = expand_macros(x, macros)
            x = re.sub(r'\s+android:lStar="[^"]*"', "", x)  # API 31 attribute
            open(t, "w", encoding="utf-8").write(x)
    navigation_to_xml(dest)


def navigation_to_xml(res):
    """aapt v1 has no 'navigation' resource type: move res/navigation*/x.xml to
    res/xml*/navigation_x.xml and declare navigation/x as an alias of it, so that
    R.navigation.x (and @navigation/x) still exist and resolve to the graph."""
    for d in sorted(os.listdir(res)):
        if d != "navigation" and not d.startswith("navigation-"):
            continue
        q = d[len("navigation"):]
        os.makedirs(os.path.join(res, "xml" + q), exist_ok=True)
        os.makedirs(os.path.join(res, "values" + q), exist_ok=True)
        items = []
        for f in sorted(os.listdir(os.path.join(res, d))):
            name = f[:-4]
            os.rename(os.path.join(res, d, f), os.path.join(res, "xml" + q, "navigation_" + f))
            items.append(f'    <item type="navigation" name="{name}">@xml/navigation_{name}</item>')
        os.rmdir(os.path.join(res, d))
        with open(os.path.join(res, "values" + q, "navigation_aliases.xml"), "w") as out:
            out.write("<resources>\n" + "\n".join(items) + "\n</resources>\n")


def package_of(manifest):
    return re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)


def r_symbols(r_txt):
    """R.txt -> {(type, name): value-string}"""
    out = {}
    for line in open(r_txt):
        p = line.split(None, 3)
        if len(p) == 4:
            out[(p[1], p[2])] = p[3].strip()
    return out


def write_library_r(pkg, lib_r_txt, final, gen):
    """R.java for one library: the symbols of its own R.txt, with the ids of the packaged
    table (what AGP does; aapt's --extra-packages would write the whole table per package)."""
    by_type = {}
    for line in open(lib_r_txt):
        p = line.split(None, 3)
        if len(p) < 3:
            continue
        kind, typ, name = p[0], p[1], p[2]
        v = final.get((typ, name))
        if v is None:  # dropped by the aapt v1 filter (API > 29 only): keep the field, id 0
            v = "{ }" if kind == "int[]" else "0"
        decl = (f"public static final int[] {name} = {v};" if kind == "int[]"
                else f"public static final int {name} = {v};")
        by_type.setdefault(typ, []).append("        " + decl)
    out = [f"package {pkg};", "", "public final class R {"]
    for typ in sorted(by_type):
        out += [f"    public static final class {typ} {{"] + by_type[typ] + ["    }"]
    out.append("}")
    d = os.path.join(gen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write("\n".join(out) + "\n")


def check_hand_written_r(r_java, r_txt):
    table = r_symbols(r_txt)
    src = open(r_java, encoding="utf-8").read()
    bad = []
    parts = re.split(r"static\s+final\s+class\s+(\w+)", src)
    for cls, body in zip(parts[1::2], parts[2::2]):
        for f in re.finditer(r"int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+)", body):
            got = table.get((cls, f.group(1)))
            if got is None or int(got, 16) != int(f.group(2), 16):
                bad.append(f"R.{cls}.{f.group(1)} = {f.group(2)} but resources.ap_ has {got}")
    if bad:
        sys.exit("hand-written R.java does not match the resource table (pin it in res/values/public.xml):\n  "
                 + "\n  ".join(bad))


def main(basedir, target, main_list, test_list):
    main_aars = read_list(main_list)
    test_aars = [a for a in read_list(test_list) if a not in main_aars]
    classes, test_classes = os.path.join(target, "classes"), os.path.join(target, "test-classes")
    res_dirs, packages = [], []
    for aar in main_aars + test_aars:
        name = os.path.basename(aar)[:-4]
        d = os.path.join(target, "aar", name)
        unpack(aar, d)
        copy_classes(d, classes if aar in main_aars else test_classes)
        if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res")):
            fr = os.path.join(target, "aar-res", name)
            if not os.path.isdir(fr):
                filter_res(os.path.join(d, "res"), fr + ".tmp")
                os.rename(fr + ".tmp", fr)
            res_dirs.append(fr)
        r_txt = os.path.join(d, "R.txt")
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            pkg = package_of(os.path.join(d, "AndroidManifest.xml"))
            if pkg not in [p for p, _ in packages]:
                packages.append((pkg, r_txt))

    manifest = os.path.join(basedir, "src/main/AndroidManifest.xml")
    app_pkg = package_of(manifest)
    gen = os.path.join(target, "generated-sources/aapt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", manifest, "-I", FRAMEWORK, "-F", apk, "-J", gen,
           "--output-text-symbols", target]
    app_res = os.path.join(target, "app-res")
    shutil.rmtree(app_res, ignore_errors=True)
    filter_res(os.path.join(basedir, "src/main/res"), app_res)
    # aapt v1 only lets public.xml pin ids that a values file declares (not @+id/ alone)
    pub = os.path.join(app_res, "values", "public.xml")
    if os.path.exists(pub):
        values = "".join(open(os.path.join(app_res, "values", f), encoding="utf-8").read()
                         for f in os.listdir(os.path.join(app_res, "values")) if f != "public.xml")
        ids = [n for n in re.findall(r'<public\s+type="id"\s+name="([^"]+)"', open(pub).read())
               if not re.search(r'type="id"\s+name="%s"' % re.escape(n), values)]
        with open(os.path.join(app_res, "values", "public_ids.xml"), "w") as out:
            out.write("<resources>\n" + "".join(f'    <item type="id" name="{n}"/>\n' for n in ids) + "</resources>\n")
    # aapt v1 wants type 0x01 to be attr: a non-attr type pinned at 0x01 goes to a free type id
    # for aapt and is swapped back into 0x01 in the packaged table afterwards
    moved = None
    if os.path.exists(pub):
        ptext = open(pub, encoding="utf-8").read()
        types = {}
        for t, i in re.findall(r'<public\s+type="([^"]+)"[^>]*?id="0x7f([0-9a-fA-F]{2})', ptext):
            types.setdefault(int(i, 16), set()).add(t)
        if 1 in types and types[1] != {"attr"}:
            moved = next(i for i in range(2, 256) if i not in types)
            ptext = re.sub(r'(id=")0x7f01', lambda m: m.group(1) + "0x7f%02x" % moved, ptext)
            open(pub, "w", encoding="utf-8").write(ptext)
    cmd += ["-S", app_res]
    for r in res_dirs:
        cmd += ["-S", r]
    assets = os.path.join(basedir, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    if moved:
        sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
        import swap_types
        swap_types.swap_apk(apk, 1, moved)
        swap_types.swap_r_txt(os.path.join(target, "R.txt"), 1, moved)

    app_r = os.path.join(gen, *app_pkg.split("."), "R.java")
    hand_r = os.path.join(basedir, "src/main/java", *app_pkg.split("."), "R.java")
    if os.path.exists(hand_r):
        check_hand_written_r(hand_r, os.path.join(target, "R.txt"))
        os.remove(app_r)
    final = r_symbols(os.path.join(target, "R.txt"))
    for pkg, r_txt in packages:
        if pkg != app_pkg:
            write_library_r(pkg, r_txt, final, gen)

    cfg = os.path.join(test_classes, "com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    with open(cfg, "w") as f:
        f.write(f"android_merged_manifest={manifest}\n")
        f.write(f"android_resource_apk={apk}\n")
        f.write(f"android_custom_package={app_pkg}\n")


if __name__ == "__main__":
    main(*sys.argv[1:])
