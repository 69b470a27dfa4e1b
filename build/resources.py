#!/usr/bin/env python3
"""Makes the app's R classes and resources.ap_ with aapt v1: the app's res first, then every
library's res (copied with the fixes aapt v1 needs), R written for the app package and for each
library and module package the code imports an R from."""
import hashlib, os, re, shutil, subprocess, sys

main, aars, target = sys.argv[1:4]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGES = ['com.briravia.ui_kit', 'com.briravia.comics', 'com.briravia.inkr_flutter_module',
                'com.weldaren.inkr.android.masterlist', 'com.weldaren.inkr.android.core_viewer',
                'com.facebook']
NOT_R = {'androidx.activity.ktx'}  # the code uses a helper class of that name

if not (shutil.which('aapt') and os.path.exists(FRAMEWORK)):
    subprocess.run(['apt-get', 'install', '-y', 'aapt', 'android-framework-res'], check=False)
    if not shutil.which('aapt'):
        subprocess.run(['apt-get', 'update'], check=True)
        subprocess.run(['apt-get', 'install', '-y', 'aapt', 'android-framework-res'], check=True)

out_res = os.path.join(target, 'aar-res')
gen = os.path.join(target, 'generated-sources', 'r')
ap = os.path.join(target, 'resources.ap_')
manifest = os.path.join(main, 'AndroidManifest.xml')
app_res = os.path.join(main, 'res')


def tree_hash(*roots):
    h = hashlib.sha1()
    for root in roots:
        if os.path.isfile(root):
            h.update(root.encode()); h.update(str(os.stat(root).st_mtime_ns).encode())
        for d, _, files in sorted(os.walk(root)):
            for f in sorted(files):
                p = os.path.join(d, f)
                h.update(p.encode()); h.update(str(os.stat(p).st_mtime_ns).encode())
    return h.hexdigest()


stamp = os.path.join(target, 'resources.stamp')
key = tree_hash(manifest, app_res, aars, os.path.abspath(__file__))
if os.path.exists(stamp) and open(stamp).read() == key and os.path.exists(ap):
    sys.exit(0)

ID_SHORT = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ANDROID_ATTR_FMT = re.compile(r'<attr\s+(?:format="[^"]*"\s+)?(name="android:[^"]+")(?:\s+format="[^"]*")?')
MACRO = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
LSTAR = re.compile(r'\s*<attr name="android:lStar"\s*/>|\s*android:lStar="[^"]*"|<item name="android:lStar">[^<]*</item>')
V_DIR = re.compile(r'-v(\d+)(-|$)')


def fix_values(text):
    text = ID_SHORT.sub(r'<item type="id" name="\1"/>', text)
    text = ANDROID_ATTR_FMT.sub(r'<attr \1', text)
    text = LSTAR.sub('', text)
    # a fraction may stand only in an <item type="dimen">
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    # a styleable may list the same attr twice
    def dedupe(m):
        seen, lines = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([^"]+)"\s*/>', line)
            if a and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            lines.append(line)
        return '\n'.join(lines)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)


packages, res_dirs = [], []
shutil.rmtree(out_res, ignore_errors=True)
for tag in sorted(os.listdir(aars)):
    src = os.path.join(aars, tag, 'res')
    man = os.path.join(aars, tag, 'AndroidManifest.xml')
    if os.path.exists(man):
        pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read()).group(1)
        if pkg not in NOT_R and pkg not in packages:
            packages.append(pkg)
    if not os.path.isdir(src):
        continue
    dst = os.path.join(out_res, tag)
    macros = {}  # aapt v1 knows no <macro>: each use gets the macro's value
    for d in os.listdir(src):
        for f in os.listdir(os.path.join(src, d)):
            if d.startswith('values') and f.endswith('.xml'):
                macros.update(MACRO.findall(open(os.path.join(src, d, f), encoding='utf-8').read()))
    for d in os.listdir(src):
        v = V_DIR.search(d)
        if v and int(v.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, f), os.path.join(dst, d, f)
            if f.endswith('.xml'):
                text = open(s, encoding='utf-8').read()
                text = MACRO.sub('', text)
                for name, value in macros.items():
                    text = text.replace('@macro/' + name + '<', value + '<').replace('"@macro/' + name + '"', '"' + value + '"')
                if d.startswith('values'):
                    text = fix_values(text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                    text = LSTAR.sub('', text)
                open(t, 'w', encoding='utf-8').write(text)
            else:
                shutil.copyfile(s, t)
    res_dirs.append(dst)

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen, exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest]
if os.path.isdir(app_res):
    cmd += ['-S', app_res]
for d in res_dirs:
    cmd += ['-S', d]
cmd += ['-I', FRAMEWORK, '--extra-packages', ':'.join(packages + APP_PACKAGES),
        '--min-sdk-version', '21', '--target-sdk-version', '29',
        '-J', gen, '-F', ap, '--output-text-symbols', target]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stdout + r.stderr)
    sys.exit(r.returncode)

# This framework-res predates android:lStar (0x0101064b, API 31), so aapt leaves it out of the
# ColorStateListItem styleable that androidx.core reads by the index ColorStateListItem_android_lStar.
# Put it back into every R, in id order, and shift the indexes behind it.
STYLEABLE = re.compile(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)(\};)')
for root, _, files in os.walk(gen):
    for f in files:
        if f != 'R.java':
            continue
        path = os.path.join(root, f)
        text = open(path, encoding='utf-8').read()
        m = STYLEABLE.search(text)
        if not m or 'ColorStateListItem_android_lStar' in text:
            continue
        ids = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
        pos = sum(1 for v in ids if v < 0x0101064b)
        ids.insert(pos, 0x0101064b)
        text = text[:m.start(2)] + ' ' + ', '.join('0x%08x' % v for v in ids) + ' ' + text[m.end(2):]
        text = re.sub(r'(public static final int ColorStateListItem_\w+ = )(\d+);',
                      lambda n: n.group(1) + str(int(n.group(2)) + (int(n.group(2)) >= pos)) + ';', text)
        text = text.replace(m.group(1), 'public static final int ColorStateListItem_android_lStar = %d;\n        ' % pos + m.group(1), 1)
        open(path, 'w', encoding='utf-8').write(text)
open(stamp, 'w').write(key)
