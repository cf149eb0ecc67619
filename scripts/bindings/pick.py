import os,sys; sys.path.insert(0,os.path.dirname(os.path.abspath(__file__))); from lib import *
ALLOW=set(BASES)|{'com.elmerio.views.widgets.ElmerioTextView','com.elmerio.views.widgets.ElmerioIcons'}|set(sys.argv[2:])
ok={}
def good(n,stack=()):
    if n in ok: return ok[n]
    if n in stack: return True
    e=externals(n)-ALLOW
    sc=supercls(n)
    if sc and '.' not in sc and sc not in NAMES and sc not in ('BindingInflater','ViewDataBinding','BaseViewBinding','e_2'): ok[n]=False; return False
    r=not e and all(good(m,stack+(n,)) for m in local_refs(n))
    ok[n]=r; return r
sel=[n for n in NAMES if good(n)]
print(len(sel)); open(sys.argv[1],'w').write('\n'.join(sel)+'\n')
