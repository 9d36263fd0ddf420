#!/usr/bin/env python3
"""Android packaging steps that Maven has no plugin for; run by the pom in generate-sources.

1. Merges each AAR's classes.jar and libs/*.jar into target/classes (androidx.test AARs into
   target/test-classes), so kotlinc, javac and surefire all see them.
2. Compiles the AARs' and the app's res/ with aapt2 and links them into target/resources.ap_,
   keeping every id of the committed R.java files (--stable-ids).
3. Writes an R.java per library package from the linked table, and checks that every committed id
   that the table holds has the committed value.
Usage: res.py <basedir> <build dir>
"""
import glob
import os
import re
import subprocess
import sys
import zipfile

base, out = sys.argv[1], sys.argv[2]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
COMMITTED_R = ["com/os/launcher/simple/R.java", "com/brivebex/ads/R.java"]


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit(f"{' '.join(cmd[:3])} failed:\n{r.stdout}{r.stderr}")


def unpack_aars():
    libs = []
    for aar in sorted(glob.glob(f"{out}/aars/*.aar")):
        name = os.path.basename(aar)[:-4]
        dest = f"{out}/{'test-classes' if name.startswith('androidx.test.') else 'classes'}"
        lib = f"{out}/aar/{name}"
        with zipfile.ZipFile(aar) as z:
            z.extractall(lib)
        for jar in [f"{lib}/classes.jar"] + glob.glob(f"{lib}/libs/*.jar"):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as j:
                    j.extractall(dest)
        package = re.search(r'package="([^"]+)"', open(f"{lib}/AndroidManifest.xml").read()).group(1)
        libs.append((lib, package))
    return libs


def committed_ids():
    ids = {}
    for path in COMMITTED_R:
        rtype = None
        for line in open(f"{base}/src/main/java/{path}"):
            m = re.search(r"static final class (\w+)", line)
            if m:
                rtype = m.group(1)
            m = re.search(r"public static int (\w+) = (\d+);", line)
            if m and rtype != "styleable":
                ids[f"{rtype}/{m.group(1)}"] = int(m.group(2))
    return ids


def compile_res(folder, flat):
    if os.path.isdir(folder) and os.listdir(folder):
        run("aapt2", "compile", "--legacy", "--dir", folder, "-o", flat)
        return ["-R", flat]
    return []


def link(libs, ids):
    os.makedirs(f"{out}/flat", exist_ok=True)
    with open(f"{out}/stable-ids.txt", "w") as f:
        for key, value in sorted(ids.items()):
            f.write(f"com.os.launcher.simple:{key} = 0x{value:08x}\n")
    args = []
    for lib, _ in libs:
        args += compile_res(f"{lib}/res", f"{out}/flat/{os.path.basename(lib)}.zip")
    args += compile_res(f"{base}/src/main/res", f"{out}/flat/app.zip")
    if os.path.isdir(f"{base}/src/main/assets"):
        args += ["-A", f"{base}/src/main/assets"]
    run("aapt2", "link", "-I", FRAMEWORK, "--manifest", f"{base}/src/main/AndroidManifest.xml",
        "--auto-add-overlay", "--no-version-vectors", "--stable-ids", f"{out}/stable-ids.txt",
        "--output-text-symbols", f"{out}/R.txt", "-o", f"{out}/resources.ap_", *args)


def symbols(path):
    table = {}
    for line in open(path):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        table[(rtype, name)] = (kind, value)
    return table


def write_library_r(libs, linked):
    done = set()
    for lib, package in libs:
        if package in done or not os.path.exists(f"{lib}/R.txt"):
            continue
        done.add(package)
        by_type = {}
        for rtype, name in symbols(f"{lib}/R.txt"):
            if (rtype, name) in linked:
                by_type.setdefault(rtype, []).append((name,) + linked[(rtype, name)])
        folder = f"{out}/generated-sources/r/{package.replace('.', '/')}"
        os.makedirs(folder, exist_ok=True)
        with open(f"{folder}/R.java", "w") as f:
            f.write(f"package {package};\n\npublic final class R {{\n")
            for rtype, entries in sorted(by_type.items()):
                f.write(f"  public static final class {rtype} {{\n")
                for name, kind, value in entries:
                    value = value.replace("{", "new int[] {") if kind == "int[]" else value
                    f.write(f"    public static {kind} {name} = {value};\n")
                f.write("  }\n")
            f.write("}\n")


def check(ids, linked):
    wrong = [f"{k}: R.java {v:#x}, linked {linked[tuple(k.split('/'))][1]}" for k, v in ids.items()
             if tuple(k.split("/")) in linked and int(linked[tuple(k.split("/"))][1], 16) != v]
    if wrong:
        sys.exit("committed ids changed in the link:\n" + "\n".join(wrong))


libs = unpack_aars()
ids = committed_ids()
link(libs, ids)
linked = symbols(f"{out}/R.txt")
write_library_r(libs, linked)
check(ids, linked)
