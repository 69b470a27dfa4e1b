#!/usr/bin/env python3
"""Turns each AAR into class-path entries: merges classes.jar and libs/*.jar into
target/classes (keeping META-INF/*.kotlin_module under unique names) and keeps res/,
AndroidManifest.xml and R.txt under target/aar/<name>/ for aapt."""
import io, os, sys, zipfile

src, target = sys.argv[1], sys.argv[2]
classes = os.path.join(target, 'classes')
keep = os.path.join(target, 'aar')
os.makedirs(classes, exist_ok=True)


def merge_jar(data, tag):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for e in jar.infolist():
            n = e.filename
            if e.is_dir() or n.endswith('module-info.class'):
                continue
            if n.startswith('META-INF/'):
                if not n.endswith('.kotlin_module'):
                    continue
                n = 'META-INF/%s__%s' % (tag, os.path.basename(n))
            out = os.path.join(classes, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(jar.read(e))


for aar in sorted(os.listdir(src)):
    if not aar.endswith('.aar'):
        continue
    tag = aar[:-4]
    stamp = os.path.join(keep, tag, '.done')
    if os.path.exists(stamp):
        continue
    with zipfile.ZipFile(os.path.join(src, aar)) as z:
        for e in z.infolist():
            n = e.filename
            if e.is_dir():
                continue
            if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                merge_jar(z.read(e), tag)
            elif n.startswith('res/') or n in ('AndroidManifest.xml', 'R.txt'):
                out = os.path.join(keep, tag, n)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                with open(out, 'wb') as f:
                    f.write(z.read(e))
    os.makedirs(os.path.join(keep, tag), exist_ok=True)
    open(stamp, 'w').close()
