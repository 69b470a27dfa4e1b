#!/usr/bin/env python3
"""Runs the Room processor (javac -proc:only) after kotlinc and before javac.

Roots: the Java sources and the Kotlin classes (from kotlinc's class files) that carry a Room
@Database, @Dao or @Entity, so that Kotlin databases get their *_Impl and their DAOs' *_Impl. Room
writes into GEN; then every file of GEN that duplicates a source of the build is dropped, so the
committed generated files win. Room's own errors are printed but do not stop the build: javac then
reports what is still missing.

usage: room.py [--committed=DIR] GEN CLASSES CLASSPATH PROCESSORPATH SOURCEPATH SRC_DIR... [-- JAVAC_OPTION...]
(SOURCEPATH: sources read only where referenced, such as the R classes. --committed=DIR: also drop
output that duplicates a file under DIR though it is not in the build, e.g. src/main/java.
PROCESSORPATH may hold other processors too: only androidx.room.RoomProcessor is run.)
"""
import os, re, subprocess, sys, time

args = sys.argv[1:]
opts = []
if '--' in args:
    i = args.index('--'); args, opts = args[:i], args[i + 1:]
committed = [a.split('=', 1)[1] for a in args if a.startswith('--committed=')]
args = [a for a in args if not a.startswith('--committed=')]
gen, classes, cp, procpath, srcpath, srcs = args[0], args[1], args[2], args[3], args[4], args[5:]

# Names Room gives its output: X_Impl (databases and DAOs), X_AutoMigration_N_M_Impl.
OUTPUT = re.compile(r'_Impl\.java$')
DESCRIPTORS = [b'Landroidx/room/Database;', b'Landroidx/room/Dao;', b'Landroidx/room/Entity;']
JAVA_ROOTS = re.compile(r'@(androidx\.room\.)?(Database|Dao|Entity)\b')

def walk(d, ext):
    for root, _, files in os.walk(d):
        for f in files:
            if f.endswith(ext):
                p = os.path.join(root, f)
                yield os.path.relpath(p, d), p

have = set()
roots = []
databases = 0
for d in srcs:
    for rel, p in walk(d, '.java'):
        have.add(rel)
        text = open(p, encoding='utf-8', errors='replace').read()
        if not OUTPUT.search(rel) and JAVA_ROOTS.search(text):
            roots.append(p)
            databases += bool(re.search(r'@(androidx\.room\.)?Database\b', text))
names = []
for rel, p in walk(classes, '.class'):
    name = rel[:-6].replace(os.sep, '.')
    if any(s[:1].isdigit() for s in name.split('$')[1:]) or name.endswith('$DefaultImpls'):
        continue
    data = open(p, 'rb').read()
    if b'Lkotlin/Metadata;' in data and any(x in data for x in DESCRIPTORS):
        names.append(name.replace('$', '.'))
        databases += b'Landroidx/room/Database;' in data

# Room 2.6.1 brings its own (older) kotlin-stdlib; the processor path's copy comes first.
stdlib = re.compile(r'kotlin-stdlib(-jdk[78])?-[0-9][^/]*\.jar$')
cp = os.pathsep.join([e for e in procpath.split(os.pathsep) if stdlib.search(e)] +
                     [e for e in cp.split(os.pathsep) if not stdlib.search(e)])

for rel, p in list(walk(gen, '')):
    os.remove(p)
os.makedirs(gen, exist_ok=True)
made = []
log = ''
t = time.time()
if roots or names:
    argfile = gen + '.args'
    with open(argfile, 'w') as f:
        for a in ['-proc:only', '-implicit:none', '-nowarn', '-Xmaxerrs', '100000', '--release', '17',
                  '-processor', 'androidx.room.RoomProcessor',
                  '-Aroom.incremental=false', '-Aroom.generateKotlin=false', '-Aroom.expandProjection=false',
                  '-processorpath', procpath, '-cp', classes + os.pathsep + cp, '-sourcepath', srcpath,
                  '-s', gen] + opts:
            f.write('"%s"\n' % a.replace('\\', '\\\\'))
        for p in roots + names:
            f.write('"%s"\n' % p)
    r = subprocess.run(['javac', '-J-Xmx4g', '-J-XX:+UseParallelGC', '@' + argfile],
                       stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    log = r.stdout
open(gen + '.log', 'w').write(log)
for d in committed:
    have.update(rel for rel, _ in walk(d, '.java'))
made = [rel for rel, _ in walk(gen, '.java')]
dropped = [rel for rel in made if rel in have]
for rel in dropped:
    os.remove(os.path.join(gen, rel))
errors = [l for l in log.splitlines() if ': error: ' in l or l.startswith('error: ')]
# An exception in the processor (such as Kotlin metadata newer than it reads) ends it without errors.
crash = [l for l in log.splitlines() if l.startswith('java.') or l.startswith('Caused by:')][:2]
errors += ['error: processor crashed: ' + l for l in crash]
print('room: %d Java + %d Kotlin roots (%d with @Database), %.0f s; %d files made, %d dropped as committed, '
      '%d kept; %d errors (%s)' % (len(roots), len(names), databases, time.time() - t, len(made),
                                   len(dropped), len(made) - len(dropped), len(errors), gen + '.log'))
for l in errors:
    print('room: ' + l)
