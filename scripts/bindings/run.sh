#!/usr/bin/env bash
# Brings the data-binding classes of src/main/java/app/databinding into the build as far as they compile:
# picks those whose imports are all served (allow.txt), mends their library names (mend.py), writes a layout for
# each binding that maps views (layouts.py, genres.py; laid out by arrange.py), the app's mapper (genmapper.py) and the pending list
# (pending.py); then compiles and puts back on the list those javac rejects, with the files that use them.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd); base=$(dirname "$(dirname "$here")"); work=$base/target/bindings
mkdir -p "$work"; : > "$work/dropped.txt"
python3 "$here/pick.py" "$work/sel.txt" $(cat "$here/allow.txt")
python3 "$here/mend.py" "$work/sel.txt"
python3 "$here/ctors.py" "$work/sel.txt"
regen() { python3 "$here/genres.py" "$work/sel.txt" && python3 "$here/genmapper.py" && python3 "$here/pending.py" "$work/sel.txt"; }
regen
for round in 1 2 3 4 5; do
  (cd "$base" && mvn -B -o -q compile > "$work/compile.log" 2>&1) && exit 0
  bad=$(grep -oE '^\[ERROR\] /.*/target/src/app/databinding/\w+\.java' "$work/compile.log" | sed 's#.*/##; s#\.java##' | sort -u)
  [ -z "$bad" ] && { grep -E '^\[ERROR\]|^e: ' "$work/compile.log" | head -20; exit 1; }
  HERE=$here python3 -c "
import sys,os; sys.path.insert(0,os.environ['HERE']); from lib import *
work=sys.argv[1]; bad=set(sys.argv[2:]); sel=open(work+'/sel.txt').read().split(); changed=True
while changed:
    changed=False
    for n in sel:
        if n not in bad and local_refs(n)&bad: bad.add(n); changed=True
open(work+'/sel.txt','w').write('\n'.join(n for n in sel if n not in bad)+'\n'); open(work+'/dropped.txt','a').write('\n'.join(sorted(bad))+'\n')
" "$work" $bad
  (cd "$base" && git checkout -q -- $(sed 's#^#src/main/java/app/databinding/#; s#$#.java#' "$work/dropped.txt" | sort -u | xargs git ls-files --))
  regen
done
exit 1
