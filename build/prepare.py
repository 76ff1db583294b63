#!/usr/bin/env python3
"""Prepares the host build of the Android app (run by Maven in the initialize phase).

1. Unpacks each AAR on the class path: classes.jar and libs/*.jar go into target/classes (main scope)
   or target/test-classes (test scope only); res/ and the package name go to aapt.
2. Runs Debian's aapt over src/main/res and the AARs' res/ (made readable for its API 29 framework):
   R.java for the app package and for every library package with resources, and target/resources.ap_
   with the manifest, for Robolectric (com/android/tools/test_config.properties).
3. Gathers the sources to compile into target/src-main: src/main/java and stubs/ less the files that
   build/kept-out.txt names, plus R and BuildConfig.
"""
import os, re, shutil, subprocess, sys, zipfile, hashlib
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.dalnovex.majorcineplex'
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'
AAPT_ATTR = '{http://schemas.android.com/aapt}attr'


def read_classpath(name):
    path = os.path.join(TARGET, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p]


def aar_key(path):
    return os.path.basename(path)[:-4]


# The older generation's support library (com.android.support, android.arch, butterknife): its classes go
# on the class path beside androidx, but none replaces a class an earlier AAR (androidx's copies of
# android.support.v4.os and .media) put there, and its res/ stay out of aapt: beside androidx's they clash,
# and no compiled class needs them.
SUPPORT_LIBRARY = re.compile(r'/(?:com/android/support|android/arch|com/jakewharton/butterknife)/')


def support_library(path):
    return SUPPORT_LIBRARY.search(path.replace(os.sep, '/')) is not None


def unpack_aars(aars, classes_dir, stamp_name):
    """Unpacks each AAR into target/aar/<name> and its jars' classes into classes_dir."""
    stamp = os.path.join(TARGET, stamp_name)
    digest = hashlib.sha1('\n'.join(sorted(aars)).encode()).hexdigest()
    fresh = not (os.path.exists(stamp) and open(stamp).read() == digest
                 and os.path.isdir(classes_dir))
    libs = []
    for aar in aars:
        out = os.path.join(TARGET, 'aar', aar_key(aar))
        if fresh or not os.path.isdir(out):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
        libs.append(out)
    if fresh:
        os.makedirs(classes_dir, exist_ok=True)
        written = set()
        for aar, out in zip(aars, libs):
            keep = support_library(aar)
            jars = [os.path.join(out, 'classes.jar')]
            libdir = os.path.join(out, 'libs')
            if os.path.isdir(libdir):
                jars += [os.path.join(libdir, j) for j in sorted(os.listdir(libdir)) if j.endswith('.jar')]
            for jar in jars:
                if not os.path.exists(jar):
                    continue
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if n.endswith('/') or n.upper().startswith('META-INF/') and not (
                                n.endswith('.kotlin_module') or n.startswith('META-INF/services/')):
                            continue
                        dest = os.path.join(classes_dir, n)
                        if keep and n in written:
                            continue
                        written.add(n)
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        with z.open(n) as src, open(dest, 'wb') as dst:
                            shutil.copyfileobj(src, dst)
        open(stamp, 'w').write(digest)
    return [out for aar, out in zip(aars, libs) if not support_library(aar)]


# ---------------------------------------------------------------- resources for the old aapt

def framework_public():
    """The framework's public resources, as 'type/name' (attrs also as their bare name)."""
    cache = os.path.join(TARGET, 'framework-public.txt')
    if not os.path.exists(cache):
        dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        names = set(re.findall(r'spec resource 0x01[0-9a-f]{6} android:(\w+/\w+): flags=0x40000000', dump))
        os.makedirs(TARGET, exist_ok=True)
        open(cache, 'w').write('\n'.join(sorted(names)))
    return set(open(cache).read().split())


def library_package(libdir):
    manifest = os.path.join(libdir, 'AndroidManifest.xml')
    if not os.path.exists(manifest):
        return None
    return ET.parse(manifest).getroot().get('package')


ANDROID_REF = re.compile(r'^(?:@|\?)android:(?:(\w+)/)?(\w+)$')
VERSION = re.compile(r'-v(\d+)(?:-|$)')


def sanitize_res(src, dest, public):
    """Copies a library's res/ into dest, leaving out what API 29's aapt cannot read: resources for
    newer platforms, aapt2's macros and inline resources, and references to framework resources
    that API 29 lacks."""
    def unknown_ref(value):
        m = ANDROID_REF.match((value or '').strip())
        return m is not None and '%s/%s' % (m.group(1) or 'attr', m.group(2)) not in public

    def unknown_attr(name):
        return (name or '').startswith('android:') and 'attr/' + name[8:] not in public

    macros, ids = {}, set()
    for dirpath, _, files in os.walk(src):
        if os.path.basename(dirpath).startswith('values'):
            for f in files:
                if f.endswith('.xml'):
                    for m in re.finditer(r'<macro name="(\w+)">([^<]*)</macro>', open(os.path.join(dirpath, f), encoding='utf-8').read()):
                        macros[m.group(1)] = m.group(2).strip()

    def expand(text):
        for _ in range(5):
            text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        return text

    for dirpath, _, files in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        v = VERSION.search(rel)
        if v and int(v.group(1)) > 29:
            continue
        for f in files:
            path = os.path.join(dirpath, f)
            out = os.path.join(dest, rel, f)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copyfile(path, out)
                continue
            root = ET.fromstring(expand(open(path, encoding='utf-8').read()))
            for el in root.iter():
                for k, val in el.attrib.items():
                    if val.startswith('@id/') and ':' not in val:
                        ids.add(val[4:])
            if rel.startswith('values'):
                for parent in list(root.iter()):
                    for child in list(parent):
                        if child.tag in ('macro', 'overlayable', 'staging-public-group',
                                         'staging-public-group-final') \
                                or (child.tag == 'item' and unknown_attr(child.get('name'))) \
                                or (child.tag == 'attr' and parent.tag != 'declare-styleable'
                                    and unknown_attr(child.get('name'))) \
                                or (child.tag != 'attr' and unknown_ref(child.text)):
                            parent.remove(child)
                        elif child.tag == 'dimen' and re.match(r'^-?[0-9.]+%?$', (child.text or '').strip()):
                            child.tag = 'item'  # aapt 1 takes a fraction or number only as <item type="dimen">
                            child.set('type', 'dimen')
                            if not child.text.strip().endswith('%'):
                                child.set('format', 'float')
                        elif child.tag == 'id' and parent is root:
                            child.tag = 'item'  # aapt 1 knows <id> only as <item type="id">
                            child.set('type', 'id')
                        elif child.tag == 'attr' and parent.tag == 'declare-styleable' \
                                and (child.get('name') or '').startswith('android:'):
                            child.attrib.pop('format', None)
                            if unknown_attr(child.get('name')):
                                # keeps the library's R.styleable field (X_android_lStar) under an app attr
                                child.set('name', 'android_' + child.get('name')[8:])
            else:
                for el in root.iter():
                    for k in list(el.attrib):
                        if (k.startswith(ANDROID_NS) and 'attr/' + k[len(ANDROID_NS):] not in public) \
                                or unknown_ref(el.attrib[k]):
                            del el.attrib[k]
                extract_inline(root, out, f[:-4])
            write_xml(root, out)
    if ids:
        with open(os.path.join(dest, 'values', 'aapt1_ids.xml'), 'w') as fh:
            fh.write('<resources>\n%s</resources>\n' % ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)))


def write_xml(root, out):
    for prefix, uri in (('android', 'http://schemas.android.com/apk/res/android'),
                        ('app', 'http://schemas.android.com/apk/res-auto'),
                        ('tools', 'http://schemas.android.com/tools')):
        ET.register_namespace(prefix, uri)
    os.makedirs(os.path.dirname(out), exist_ok=True)
    ET.ElementTree(root).write(out, encoding='utf-8', xml_declaration=True)


def extract_inline(root, out, name):
    """aapt2's inline resources (<aapt:attr>) become files of their own, as aapt2 makes them."""
    count = 0
    for parent in list(root.iter()):
        for child in list(parent):
            if child.tag != AAPT_ATTR or len(child) == 0:
                continue
            prefix, _, attr = child.get('name').partition(':')
            ns = ANDROID_NS if prefix == 'android' else '{http://schemas.android.com/apk/res-auto}'
            inline_name = '%s__inline_%d' % (name, count)
            count += 1
            inline_out = os.path.join(os.path.dirname(out), inline_name + '.xml')
            extract_inline(child[0], inline_out, inline_name)
            write_xml(child[0], inline_out)
            parent.remove(child)
            parent.set(ns + attr, '@%s/%s' % (os.path.basename(os.path.dirname(out)).split('-')[0], inline_name))


def run_aapt(libdirs, gen_dir):
    known = framework_public()
    res_dirs, packages = [], []
    for lib in libdirs:
        res = os.path.join(lib, 'res')
        pkg = library_package(lib)
        if not pkg or not os.path.isdir(res) or not any(os.scandir(res)):
            continue
        clean = os.path.join(TARGET, 'aar-res', os.path.basename(lib))
        if not os.path.isdir(clean):
            sanitize_res(res, clean + '.tmp', known)
            os.rename(clean + '.tmp', clean)
        res_dirs.append(clean)
        if pkg != APP_PACKAGE and pkg not in packages:
            packages.append(pkg)
    compat = set()
    for r in res_dirs:
        for dirpath, _, files in os.walk(r):
            if os.path.basename(dirpath).startswith('values'):
                for f in files:
                    compat.update(re.findall(r'<attr name="(android_\w+)"', open(os.path.join(dirpath, f), encoding='utf-8').read()))
    if compat:
        values = os.path.join(TARGET, 'aar-res', '_compat', 'values')
        os.makedirs(values, exist_ok=True)
        with open(os.path.join(values, 'attrs.xml'), 'w') as fh:
            fh.write('<resources>\n%s</resources>\n' % ''.join(
                '<attr name="%s" format="reference|string|color|dimension|boolean|integer|float|fraction"/>\n' % a
                for a in sorted(compat)))
        res_dirs.append(os.path.dirname(values))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-J', gen_dir, '-F', os.path.join(TARGET, 'resources.ap_')]
    app_res = os.path.join(ROOT, 'src/main/res')
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    for r in res_dirs:
        cmd += ['-S', r]
    if packages:
        cmd += ['--extra-packages', ':'.join(packages)]
    proc = subprocess.run(cmd, capture_output=True, text=True)
    if proc.returncode != 0:
        sys.stderr.write(proc.stderr[-20000:])
        sys.exit('aapt failed')


def write_test_config():
    out = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


# ---------------------------------------------------------------- sources

def kept_out_patterns(left_out_only=False):
    """The kept-out entries; with left_out_only, just those marked "# left out" (out of the build on purpose)."""
    pats = []
    path = os.path.join(ROOT, 'build', 'kept-out.txt')
    if os.path.exists(path):
        for line in open(path):
            entry = line.split('#', 1)[0].strip()
            if entry and (not left_out_only or '# left out' in line):
                pats.append(glob_regex(entry.split()[0]))
    return pats


def glob_regex(glob):
    out, i = '', 0
    while i < len(glob):
        c = glob[i]
        if glob.startswith('**/', i):
            out += '(?:.*/)?'
            i += 3
            continue
        if glob.startswith('**', i):
            out += '.*'
            i += 2
            continue
        out += '[^/]*' if c == '*' else '[^/]' if c == '?' else re.escape(c)
        i += 1
    return re.compile(out + '$')


def gather_sources(dest, include_all=False, left_out_only=False):
    shutil.rmtree(dest, ignore_errors=True)
    pats = [] if include_all else kept_out_patterns(left_out_only)
    count = 0
    for base in ('src/main/java', 'stubs'):
        top = os.path.join(ROOT, base)
        for dirpath, _, files in os.walk(top):
            for f in files:
                if not (f.endswith('.java') or f.endswith('.kt')):
                    continue
                full = os.path.join(dirpath, f)
                rel = os.path.relpath(full, ROOT)
                if any(p.match(rel) for p in pats):
                    continue
                out = os.path.join(dest, os.path.relpath(full, top))
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy2(full, out)
                count += 1
    return count


def write_build_config(dest):
    out = os.path.join(dest, *APP_PACKAGE.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'BuildConfig.java'), 'w') as f:
        f.write('package %s;\n\n/** Generated by build/prepare.py. */\npublic final class BuildConfig {\n'
                '    public static final boolean DEBUG = false;\n'
                '    public static final int VERSION_CODE = 1;\n}\n' % APP_PACKAGE)


def main():
    include_all = '--all' in sys.argv
    main_aars = [p for p in read_classpath('classpath-main.txt') if p.endswith('.aar')]
    test_aars = [p for p in read_classpath('classpath-test.txt') if p.endswith('.aar') and p not in main_aars]
    libs = unpack_aars(main_aars, os.path.join(TARGET, 'classes'), 'aar-main.stamp')
    unpack_aars(test_aars, os.path.join(TARGET, 'test-classes'), 'aar-test.stamp')
    dest = os.path.join(TARGET, 'src-all' if include_all else 'src-main')
    n = gather_sources(dest, include_all)
    run_aapt(libs, dest)
    write_build_config(dest)
    write_test_config()
    print('prepare: %d source files, %d AARs' % (n, len(main_aars) + len(test_aars)))


if __name__ == '__main__':
    main()
