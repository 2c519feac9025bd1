#!/usr/bin/env python3
"""Android build steps that Maven lacks, run in generate-sources (see pom.xml).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aar (main) and target/aar-test
   (test only): their classes.jar and libs/*.jar go to target/classes or target/test-classes.
2. Copies each library's res/ to target/res/<lib>, rewritten into what Debian's aapt v1 reads.
3. Runs aapt: the app's res/ first, the libraries' after; R.java for de.zenvevan, R.txt and a
   resource apk. Each library gets an R holding just the fields of its own R.txt, with the app's ids.
4. Compiles the R classes into target/classes and writes Robolectric's test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(base, "target")
PACKAGE = "de.zenvevan"


def framework_names():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    names = set()
    for m in re.finditer(r"spec resource 0x\w+ android:(\w+)/([\w.]+): flags=0x(\w+)", out):
        if int(m.group(3), 16) & 0x40000000:
            names.add((m.group(1), m.group(2)))
    return names


FW = framework_names()
FW_ATTRS = {n for t, n in FW if t == "attr"}


def known_fw_ref(value):
    for t, n in re.findall(r"@\+?android:(\w+)/([\w.]+)", value):
        if (t, n) not in FW:
            return False
    for n in re.findall(r"\?android:(?:attr/)?([\w.]+)", value):
        if n not in FW_ATTRS:
            return False
    return True


def unpack(aar_dir, classes_dir):
    libs = []
    for aar in sorted(glob.glob(os.path.join(aar_dir, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(target, "aar-unpacked", name)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as j:
                    for entry in j.namelist():
                        if not entry.startswith("META-INF/") or entry.endswith(".kotlin_module"):
                            j.extract(entry, classes_dir)
        libs.append(out)
    return libs


def qualifier_too_new(folder):
    m = re.search(r"-v(\d+)", folder)
    return m and int(m.group(1)) > 29


ANY_FORMAT = "boolean|color|dimension|float|integer|reference|string"
ATTR_TAG = re.compile(r"<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>", re.S)


def inline_macros(text, macros):
    text = re.sub(r"@dimen/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    return re.sub(r"@macro/([\w.]+)", lambda m: inline_macros(macros[m.group(1)], macros), text)


def fix_values(text):
    text = re.sub(r'\s*<macro name="[\w.]+">.*?</macro>', "", text)
    text = re.sub(r'<id name="([\w.]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([\w.]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([\w.]+)">([\d.]+%)</dimen>', r'<item type="fraction" name="\1">\2</item>', text)

    def fix_styleable(m):
        body, seen = m.group(2), set()

        def attr(a):
            tag = a.group(0)
            name = re.search(r'name="([^"]+)"', tag).group(1)
            if name.startswith("android:"):
                short = name[8:]
                if short not in FW_ATTRS:
                    tag = '<attr name="android_%s" format="%s"/>' % (short, ANY_FORMAT)
                    name = "android_" + short
                else:
                    tag = re.sub(r'\s*format="[^"]*"', "", tag)
            if name in seen:
                return ""
            seen.add(name)
            return tag
        return m.group(1) + ATTR_TAG.sub(attr, body) + m.group(3)
    text = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', fix_styleable, text, flags=re.S)
    text = re.sub(r'<attr ([^>]*)name="(android:[\w.]+)"([^>]*)format="[^"]*"', r'<attr \1name="\2"\3', text)

    def item(m):
        name = m.group(1)
        if name.startswith("android:") and name[8:] not in FW_ATTRS:
            return ""
        return m.group(0) if known_fw_ref(m.group(2) or "") else ""
    text = re.sub(r'\s*<item name="([^"]+)"\s*(?:/>|>(.*?)</item>)', item, text, flags=re.S)
    return text


def fix_xml(text):
    text = re.sub(r'"@id/', '"@+id/', text)

    def attr(m):
        if m.group(1) not in FW_ATTRS or not known_fw_ref(m.group(2)):
            return ""
        return m.group(0)
    return re.sub(r'\s+android:([\w]+)="([^"]*)"', attr, text)


def copy_res(lib):
    src = os.path.join(lib, "res")
    if not os.path.isdir(src) or not os.listdir(src):
        return None
    dst = os.path.join(target, "res", os.path.basename(lib))
    macros = {}
    for f in glob.glob(os.path.join(src, "values*", "*.xml")):
        text = open(f, encoding="utf-8").read()
        macros.update(re.findall(r'<macro name="([\w.]+)">(.*?)</macro>', text))
        macros.update((n, "@fraction/" + n) for n in re.findall(r'<dimen name="([\w.]+)">[\d.]+%</dimen>', text))
    for folder in os.listdir(src):
        if qualifier_too_new(folder):
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            if not f.endswith(".xml"):
                shutil.copy(s, d)
                continue
            text = inline_macros(open(s, encoding="utf-8").read(), macros)
            text = fix_values(text) if folder.startswith("values") else fix_xml(text)
            open(d, "w", encoding="utf-8").write(text)
    return dst


ATTR_DEF = re.compile(r'<attr\b[^>]*>')


def name_format(tag):
    name, fmt = re.search(r'name="([^"]+)"', tag), re.search(r'format="([^"]+)"', tag)
    return (name.group(1), fmt.group(1)) if name and fmt else (None, None)


def unified(tag, formats):
    name, fmt = name_format(tag)
    return tag.replace('format="%s"' % fmt, 'format="%s"' % "|".join(sorted(formats[name]))) if name else tag


def unify_attr_formats(dirs):
    formats, files = {}, []
    for d in dirs:
        for f in glob.glob(os.path.join(d, "values*", "*.xml")):
            files.append(f)
            for tag in ATTR_DEF.findall(open(f, encoding="utf-8").read()):
                name, fmt = name_format(tag)
                if name:
                    formats.setdefault(name, set()).update(fmt.split("|"))
    for f in files:
        text = open(f, encoding="utf-8").read()
        new = ATTR_DEF.sub(lambda m: unified(m.group(0), formats), text)
        if new != text:
            open(f, "w", encoding="utf-8").write(new)


def manifest_package(lib):
    m = re.search(r'package="([\w.]+)"', open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8").read())
    return m.group(1)


def read_symbols(path):
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, entries, app, out_dir):
    types = {}
    for kind, rtype, name in entries:
        if (rtype, name) in app:
            types.setdefault(rtype, []).append((name, app[(rtype, name)]))
    lines = ["package %s;" % package, "public final class R {"]
    for rtype, fields in sorted(types.items()):
        lines.append("  public static final class %s {" % rtype)
        for name, (kind, value) in fields:
            lines.append("    public static final %s %s = %s;" % (kind, name, value))
        lines.append("  }")
    lines.append("}")
    path = os.path.join(out_dir, package.replace(".", "/"), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w", encoding="utf-8").write("\n".join(lines) + "\n")
    return path


def main():
    for d in ("aar-unpacked", "res", "r-src"):
        shutil.rmtree(os.path.join(target, d), ignore_errors=True)
    classes, test_classes = os.path.join(target, "classes"), os.path.join(target, "test-classes")
    libs = unpack(os.path.join(target, "aar"), classes) + unpack(os.path.join(target, "aar-test"), test_classes)
    res_dirs = [d for d in (copy_res(lib) for lib in libs) if d]
    unify_attr_formats(res_dirs)
    app_res = os.path.join(base, "src", "main", "res")
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    r_src = os.path.join(target, "r-src")
    os.makedirs(r_src)
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-J", r_src, "-F", apk, "--output-text-symbols", target]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for d in [app_res] + res_dirs:
        cmd += ["-S", d]
    r_txt = os.path.join(target, "R.txt")
    old_ids = open(r_txt).read() if os.path.exists(r_txt) else None
    subprocess.run(cmd, check=True)
    if old_ids is not None and old_ids != open(r_txt).read():
        # javac inlines the ids: classes compiled against the old ones must be compiled again.
        shutil.rmtree(os.path.join(classes, "de", "zenvevan"), ignore_errors=True)
    app = {(t, n): (k, v) for (t, n), (k, v) in read_symbols(os.path.join(target, "R.txt")).items()}
    sources = glob.glob(os.path.join(r_src, "**", "*.java"), recursive=True)
    done = {PACKAGE}
    for lib in libs:
        txt = os.path.join(lib, "R.txt")
        package = manifest_package(lib)
        if package in done or not os.path.exists(txt):
            continue
        done.add(package)
        entries = [(k, t, n) for (t, n), (k, v) in read_symbols(txt).items()]
        sources.append(write_r(package, entries, app, r_src))
    subprocess.run(["javac", "-nowarn", "-d", classes, "-encoding", "UTF-8"] + sources, check=True)
    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, apk, PACKAGE))
        if os.path.isdir(assets):
            f.write("android_merged_assets=%s\n" % assets)


main()
