#!/usr/bin/env python3
"""Mirrors src/main/java into the build's source folder, less the files on the out-list
(one path per line, relative to src/main/java)."""
import os, shutil, sys

src, listing, dst = sys.argv[1:4]
out = {l.strip() for l in open(listing, encoding='utf-8') if l.strip()}
want = set()
for d, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), src)
        if rel in out:
            continue
        want.add(rel)
        s, t = os.path.join(src, rel), os.path.join(dst, rel)
        st = os.stat(s)
        try:
            tt = os.stat(t)
            if tt.st_mtime_ns == st.st_mtime_ns and tt.st_size == st.st_size:
                continue
        except FileNotFoundError:
            os.makedirs(os.path.dirname(t), exist_ok=True)
        shutil.copy2(s, t)
for d, _, files in os.walk(dst):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), dst)
        if rel not in want:
            os.remove(os.path.join(d, f))
