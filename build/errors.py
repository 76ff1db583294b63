#!/usr/bin/env python3
"""The error map: compiles every source file, kept-out ones included, and prints the errors counted by
top-level package and by file. The full list goes to target/errors.txt. It never fails.

Kotlin errors come from kotlinc (K2). The Java files' own errors come from javac, checked against the
Kotlin classes where kotlinc succeeded, else against Java stubs of the Kotlin files that kapt writes
(language version 1.9) despite errors.

  python3 build/errors.py            the whole tree
  python3 build/errors.py --kept     the build's own file set (src/main/java less build/kept-out.txt)
  python3 build/errors.py --no-left-out
                                     the whole tree less the files marked "# left out" (their copies of
                                     classes the build has, such as a Java BaseViewModel, hide nothing then)
"""
import collections, os, re, shutil, subprocess, sys

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import prepare  # noqa: E402

ROOT, TARGET = prepare.ROOT, prepare.TARGET
WORK = os.path.join(TARGET, 'errmap')
ERROR = re.compile(r'^([^:\s]+\.(?:kt|java)):(\d+)(?::(\d+))?: error: (.*)$')


def sh(cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, cwd=ROOT, **kw)


def kotlin_tools():
    out = os.path.join(TARGET, 'kotlin-tools.txt')
    if not os.path.exists(out):
        sh(['mvn', '-B', '-q', '-f', os.path.join(ROOT, 'build/kotlin-tools/pom.xml'),
            'dependency:build-classpath', '-Dmdep.outputFile=' + out])
    return open(out).read().strip()


def classpath():
    jars = [p for p in prepare.read_classpath('classpath-main.txt') if not p.endswith('.aar')]
    return os.pathsep.join([os.path.join(TARGET, 'classes')] + jars)


def kotlinc(tools, cp, src, out, extra):
    plugins = os.path.join(TARGET, 'kotlin-plugins')
    cmd = ['java', '-Xmx3g', '-Xss8m', '-cp', tools, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
           '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn',
           '-Xnullability-annotations=@android.annotation:warn', '-Xnullability-annotations=@android.support.annotation:warn', '-Xjsr305=@com.google.android.exoplayer2.util.NonNullApi:warn',
           '-d', out, '-cp', cp]
    for p in sorted(os.listdir(plugins)):
        cmd.append('-Xplugin=' + os.path.join(plugins, p))
    proc = sh(cmd + extra + [src])
    return proc.returncode, proc.stdout + proc.stderr


def kapt_stubs(tools, cp, src, stubs):
    kapt = [p for p in tools.split(os.pathsep) if 'kotlin-annotation-processing' in p][0]
    opt = 'plugin:org.jetbrains.kotlin.kapt3:'
    extra = ['-language-version', '1.9', '-api-version', '1.9', '-Xplugin=' + kapt]
    for k, v in (('aptMode', 'stubs'), ('sources', os.path.join(WORK, 'kapt-sources')),
                 ('classes', os.path.join(WORK, 'kapt-classes')), ('stubs', stubs),
                 ('apclasspath', kapt), ('correctErrorTypes', 'true')):
        extra += ['-P', opt + k + '=' + v]
    kotlinc(tools, cp, src, os.path.join(WORK, 'kapt-out'), extra)


def javac(cp, files, out):
    argfile = os.path.join(WORK, 'javac-files.txt')
    with open(argfile, 'w') as f:
        f.write('\n'.join('"%s"' % p for p in files))
    os.makedirs(out, exist_ok=True)
    proc = sh(['javac', '-J-Xmx3g', '-nowarn', '-proc:none', '-implicit:none', '-Xmaxerrs', '100000',
               '-encoding', 'UTF-8', '--release', '17', '-d', out, '-cp', cp, '@' + argfile])
    return proc.stdout + proc.stderr


def source_path(path, src):
    """Maps a gathered copy back to its file under src/main/java or stubs/."""
    rel = os.path.relpath(path, src)
    for base in ('src/main/java', 'stubs'):
        if os.path.exists(os.path.join(ROOT, base, rel)):
            return os.path.join(base, rel)
    return os.path.join('target', os.path.relpath(path, TARGET))


def collect(output, src, lang, errors):
    lines = output.splitlines()
    for i, line in enumerate(lines):
        m = ERROR.match(line)
        if m and os.path.abspath(os.path.join(ROOT, m.group(1))).startswith(src):
            msg = m.group(4)
            for extra in lines[i + 1:i + 5]:  # javac names the symbol on a following line
                if extra.strip().startswith('symbol:'):
                    msg += ' (' + ' '.join(extra.split()[1:]) + ')'
                    break
            errors.append((source_path(os.path.abspath(os.path.join(ROOT, m.group(1))), src), int(m.group(2)), lang, msg))


def compile_all(include_all=True, folder=None, left_out_only=False):
    """Compiles the file set; returns the errors as (path, line, language, message)."""
    os.makedirs(WORK, exist_ok=True)
    src = os.path.join(TARGET, folder or ('src-all' if include_all else 'src-kept'))
    prepare.gather_sources(src, include_all, left_out_only)
    prepare.write_build_config(src)
    aars = [p for p in prepare.read_classpath('classpath-main.txt') if p.endswith('.aar')]
    try:
        prepare.run_aapt(prepare.unpack_aars(aars, os.path.join(TARGET, 'classes'), 'aar-main.stamp'), src)
    except SystemExit:
        print('aapt failed: no R classes in this map')
    tools, cp = kotlin_tools(), classpath()
    errors = []
    kout = os.path.join(WORK, 'kotlin-classes')
    shutil.rmtree(kout, ignore_errors=True)
    rc, out = kotlinc(tools, cp, src, kout, [])
    collect(out, src, 'kotlin', errors)
    java_files = [os.path.join(d, f) for d, _, fs in os.walk(src) for f in fs if f.endswith('.java')]
    if rc == 0:
        jcp = kout + os.pathsep + cp
    else:
        stubs = os.path.join(WORK, 'stubs')
        shutil.rmtree(stubs, ignore_errors=True)
        kapt_stubs(tools, cp, src, stubs)
        java_files += [os.path.join(d, f) for d, _, fs in os.walk(stubs) for f in fs if f.endswith('.java')]
        jcp = cp
    shutil.rmtree(os.path.join(WORK, 'java-classes'), ignore_errors=True)
    collect(javac(jcp, java_files, os.path.join(WORK, 'java-classes')), src, 'java', errors)
    return errors


def top_package(path):
    parts = path.split('/')
    if parts[0] == 'stubs':
        return 'stubs/' + parts[1]
    rest = parts[3:]
    if rest[:3] == ['com', 'dalnovex', 'majorcineplex'] and len(rest) > 4:
        return 'com.dalnovex.majorcineplex.' + rest[3]
    return rest[0] if len(rest) > 1 else '(default)'


def main():
    if not os.path.exists(os.path.join(TARGET, 'classpath-main.txt')):
        sh(['mvn', '-B', '-q', '-f', os.path.join(ROOT, 'pom.xml'), 'initialize'])
    if '--no-left-out' in sys.argv:
        errors = compile_all(False, 'src-no-left-out', left_out_only=True)
    else:
        errors = compile_all('--kept' not in sys.argv)
    with open(os.path.join(TARGET, 'errors.txt'), 'w') as f:
        for path, line, lang, msg in sorted(errors):
            f.write('%s:%d: [%s] %s\n' % (path, line, lang, msg))
    by_pkg = collections.Counter(top_package(e[0]) for e in errors)
    by_file = collections.Counter(e[0] for e in errors)
    print('%d errors in %d files (full list: target/errors.txt)\n' % (len(errors), len(by_file)))
    print('by top-level package:')
    for pkg, n in by_pkg.most_common():
        print('%7d  %s' % (n, pkg))
    print('\nby file:')
    for path, n in by_file.most_common():
        print('%7d  %s' % (n, path))


if __name__ == '__main__':
    main()
