#!/usr/bin/env python3
"""Reads a Maven compile log and puts every source file with an error on build/out-list.txt
(paths relative to src/main/java). Usage: outlist.py LOG [add|print]"""
import os, re, sys

here = os.path.dirname(os.path.abspath(__file__))
listing = os.path.join(here, 'out-list.txt')
pat = re.compile(r'\[ERROR\] (?:file://)?\S*?/target/src/(\S+?\.(?:kt|java))[:\[]')
bad = sorted({m.group(1) for m in map(pat.search, open(sys.argv[1], errors='replace')) if m})
if len(sys.argv) > 2 and sys.argv[2] == 'print':
    print('\n'.join(bad))
    sys.exit(0)
old = [l.strip() for l in open(listing) if l.strip()]
new = [b for b in bad if b not in old]
open(listing, 'w').write('\n'.join(sorted(set(old + new))) + '\n')
print(len(new), 'files added;', len(old) + len(new), 'out')
