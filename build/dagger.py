#!/usr/bin/env python3
"""Runs the Dagger processor (javac -proc:only) after kotlinc and before javac.

Roots: the Java sources that are not Dagger output themselves, and the Kotlin classes (from kotlinc's
class files) that carry Dagger annotations, so that Kotlin modules get their factories. Dagger
writes into GEN; then every file of GEN that duplicates a source of the build is dropped, so the
committed generated files win. Dagger's own errors (an incomplete graph) are printed but do not
stop the build: javac then reports what is still missing.

usage: dagger.py [--committed=DIR] GEN CLASSES CLASSPATH PROCESSORPATH SOURCEPATH SRC_DIR... [-- JAVAC_OPTION...]
(SOURCEPATH: sources read only where referenced, such as the R classes. --committed=DIR: also drop
output that duplicates a file under DIR though it is not in the build, e.g. src/main/java.)
"""
import os, re, subprocess, sys, time

args = sys.argv[1:]
opts = []
if '--' in args:
    i = args.index('--'); args, opts = args[:i], args[i + 1:]
committed = [a.split('=', 1)[1] for a in args if a.startswith('--committed=')]
args = [a for a in args if not a.startswith('--committed=')]
gen, classes, cp, procpath, srcpath, srcs = args[0], args[1], args[2], args[3], args[4], args[5:]

# Names Dagger gives its output: X_Factory, M_ProvideYFactory, X_MembersInjector, X_Factory_Impl,
# DaggerC, *_LazyMapKey.
OUTPUT = re.compile(r'(_Factory|_[A-Za-z0-9]+Factory|_MembersInjector|_LazyMapKey|Factory_Impl)\.java$'
                    r'|(^|/)Dagger[A-Z][^/]*\.java$')
DESCRIPTORS = [b'Ldagger/Module;', b'Ljavax/inject/Inject;', b'Ldagger/assisted/AssistedInject;',
               b'Ldagger/assisted/AssistedFactory;', b'Ldagger/Component;', b'Ldagger/Subcomponent;']

def walk(d, ext):
    for root, _, files in os.walk(d):
        for f in files:
            if f.endswith(ext):
                p = os.path.join(root, f)
                yield os.path.relpath(p, d), p

have = set()
roots = []
for d in srcs:
    for rel, p in walk(d, '.java'):
        have.add(rel)
        if not OUTPUT.search(rel):
            roots.append(p)
names = []
for rel, p in walk(classes, '.class'):
    name = rel[:-6].replace(os.sep, '.')
    if any(s[:1].isdigit() for s in name.split('$')[1:]) or name.endswith('$DefaultImpls'):
        continue
    data = open(p, 'rb').read()
    if b'Lkotlin/Metadata;' in data and any(x in data for x in DESCRIPTORS):
        names.append(name.replace('$', '.'))

# Dagger 2.51.1 reads Kotlin metadata only up to 2.0 (hence kotlinc's -Xmetadata-version=2.0.0): it
# resolves kotlin-stdlib from the processor's own (older) copy instead of the app's 2.2.
stdlib = re.compile(r'kotlin-stdlib(-jdk[78])?-[0-9][^/]*\.jar$')
cp = os.pathsep.join([e for e in procpath.split(os.pathsep) if stdlib.search(e)] +
                     [e for e in cp.split(os.pathsep) if not stdlib.search(e)])

for rel, p in list(walk(gen, '')):
    os.remove(p)
os.makedirs(gen, exist_ok=True)
argfile = gen + '.args'
with open(argfile, 'w') as f:
    for a in ['-proc:only', '-implicit:none', '-nowarn', '-Xmaxerrs', '100000', '--release', '17',
              '-Adagger.fastInit=enabled', '-Adagger.formatGeneratedSource=disabled',
              '-processorpath', procpath, '-cp', classes + os.pathsep + cp, '-sourcepath', srcpath, '-s', gen] + opts:
        f.write('"%s"\n' % a.replace('\\', '\\\\'))
    for p in roots + names:
        f.write('"%s"\n' % p)
t = time.time()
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
print('dagger: %d Java + %d Kotlin roots, %.0f s; %d files made, %d dropped as committed, %d kept; '
      '%d errors (%s)' % (len(roots), len(names), time.time() - t, len(made), len(dropped),
                          len(made) - len(dropped), len(errors), gen + '.log'))
for l in errors:
    if '[Dagger/' in l or l.startswith('error: '):
        print('dagger: ' + l)
